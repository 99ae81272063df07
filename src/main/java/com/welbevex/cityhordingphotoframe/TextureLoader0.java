/*
 * A Runnable that decodes the bitmap at index 0 of filter.resourceIds, the curves image, and
 * uploads it through OpenGlUtils.loadTexture as a new texture. The result is stored in
 * filter.curvesTexture. It needs a current GL context when it runs.
 */
package com.welbevex.cityhordingphotoframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

class TextureLoader0 implements Runnable {
    final TextureFilter filter;

    TextureLoader0(TextureFilter filter)
    {
        this.filter = filter;
    }


    @Override
    public void run()
    {
        Bitmap bitmap = BitmapFactory.decodeResource(filter.context.getResources(), filter.resourceIds.get(0));
        filter.curvesTexture = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, true);
    }
}
