/*
 * A Runnable that decodes the bitmap at index 1 of filter.resourceIds, the overlay map, and
 * uploads it through OpenGlUtils.loadTexture as a new texture. The result is stored in
 * filter.overlayTexture. It needs a current GL context when it runs.
 */
package com.welbevex.cityhordingphotoframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

class TextureLoader1 implements Runnable {
    final TextureFilter filter;

    TextureLoader1(TextureFilter filter)
    {
        this.filter = filter;
    }


    @Override
    public void run()
    {
        Bitmap bitmap = BitmapFactory.decodeResource(filter.context.getResources(), filter.resourceIds.get(1));
        filter.overlayTexture = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, true);
    }
}
