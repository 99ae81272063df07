/*
 * Collects drawable ids through addResource, and on init looks up one sampler uniform for each id
 * and queues its loader to run before the next draw. Each draw binds every loaded texture to units
 * 3 to 7 and points its sampler there, and destroy deletes all five names. addResource must come
 * before init, because only ids added by then get a sampler and a loader; more than five ids make
 * onInit index past both arrays.
 */
package com.welbevex.cityhordingphotoframe;

import android.content.Context;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

/**
 * A GPUImage filter whose fragment shader samples up to five lookup images besides its input, as
 * inputImageTexture2 to inputImageTexture6. TextureLoaderN loads resource N on the GL thread.
 */
public class TextureFilter extends GPUImageFilter {
    /** The first texture unit of the lookup images; unit 0 holds the input image. */
    private static final int FIRST_UNIT = 3;

    final Context context;
    final List<Integer> resourceIds = new ArrayList<Integer>();
    /**
     * Texture names indexed 0 to 4 by textures(); NO_TEXTURE marks one not yet loaded, which
     * onDrawArraysPre skips.
     */
    int curvesTexture = OpenGlUtils.NO_TEXTURE;
    int overlayTexture = OpenGlUtils.NO_TEXTURE;
    int vignetteTexture = OpenGlUtils.NO_TEXTURE;
    int blowoutTexture = OpenGlUtils.NO_TEXTURE;
    int mapTexture = OpenGlUtils.NO_TEXTURE;
    /**
     * Uniform locations, indexed like textures(); entries past the number of resources are never
     * set.
     */
    private final int[] samplerLocations = new int[5];

    public TextureFilter(Context context, String fragmentShader) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        this.context = context;
    }

    public void addResource(int resourceId) {
        resourceIds.add(resourceId);
    }

    @Override
    public void onInit() {
        super.onInit();
        Runnable[] loaders = {new TextureLoader0(this), new TextureLoader1(this), new TextureLoader2(this),
                new TextureLoader3(this), new TextureLoader4(this)};
        for (int i = 0; i < resourceIds.size(); i++) {
            // Resource i pairs with sampler i + 2, for example the first with inputImageTexture2,
            // because inputImageTexture is the filter's input image.
            samplerLocations[i] = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture" + (i + 2));
            // runOnDraw defers the load to the start of the next onDraw, on the GL thread, so the
            // texture fields stay NO_TEXTURE until then.
            runOnDraw(loaders[i]);
        }
    }

    private int[] textures() {
        return new int[] {curvesTexture, overlayTexture, vignetteTexture, blowoutTexture, mapTexture};
    }

    @Override
    protected void onDrawArraysPre() {
        int[] textures = textures();
        for (int i = 0; i < textures.length; i++) {
            if (textures[i] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + FIRST_UNIT + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                // Example: the third image (i = 2) is bound to unit 3 + 2 = 5, and its sampler is
                // set to 5.
                GLES20.glUniform1i(samplerLocations[i], FIRST_UNIT + i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(5, textures(), 0);
        // Resetting to NO_TEXTURE makes any draw after destroy skip binding the deleted names.
        curvesTexture = overlayTexture = vignetteTexture = blowoutTexture = mapTexture = OpenGlUtils.NO_TEXTURE;
    }
}
