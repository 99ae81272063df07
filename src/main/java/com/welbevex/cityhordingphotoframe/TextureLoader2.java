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
        // Needs a current GL context. Index 2 is the third resource added, and it becomes the
        // vignette texture.
        Bitmap bitmap = BitmapFactory.decodeResource(filter.context.getResources(), ((Integer)filter.resourceIds.get(2)).intValue());
        filter.vignetteTexture = OpenGlUtils.loadTexture(bitmap, -1, true);
    }
}
