/*
 * A Runnable that decodes the bitmap at index 3 of filter.resourceIds, the blowout image, and
 * uploads it through OpenGlUtils.loadTexture as a new texture. The result is stored in
 * filter.blowoutTexture. It needs a current GL context when it runs.
 */
package com.welbevex.cityhordingphotoframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

class TextureLoader3 implements Runnable {
    final TextureFilter filter;

    TextureLoader3(TextureFilter filter)
    {
        this.filter = filter;
    }


    @Override
    public void run()
    {
        Bitmap bitmap = BitmapFactory.decodeResource(filter.context.getResources(), filter.resourceIds.get(3));
        filter.blowoutTexture = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, true);
    }
}
