/*
 * A Runnable that decodes the bitmap at index 2 of filter.resourceIds, the vignette map, and
 * uploads it through OpenGlUtils.loadTexture as a new texture. The result is stored in
 * filter.vignetteTexture. It needs a current GL context when it runs.
 */
package com.welbevex.cityhordingphotoframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

class TextureLoader2 implements Runnable {
    final TextureFilter filter;

    TextureLoader2(TextureFilter filter)
    {
        this.filter = filter;
    }


    @Override
    public void run()
    {
        Bitmap bitmap = BitmapFactory.decodeResource(filter.context.getResources(), filter.resourceIds.get(2));
        filter.vignetteTexture = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, true);
    }
}
