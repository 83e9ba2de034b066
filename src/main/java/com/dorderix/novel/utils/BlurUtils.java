package com.dorderix.novel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Returns a blurred copy of a bitmap, 0.4 times the size of the source.
 */
public class BlurUtils {
    //模糊度
    private static final float BLUR_RADIUS = 5.0f;
    //图片缩放比例
    private static final float BITMAP_SCALE = 0.4f;

    /**
     * Blur the given bitmap and return it.
     *
     * @param context Context.
     * @param bitmap  Source Bitmap.
     * @return Blur Bitmap.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        // Scale the source bitmap down and create an output bitmap of the scaled size
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        // Example: a 1000x600 source gives 400x240. Sources under 2 px on a side round to 0 here,
        // and createScaledBitmap rejects a zero size.
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // The output is a same-size copy of the scaled input, because the in and out Allocations
        // must have matching dimensions.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);

        //Set the radius of the blur
        blurScript.setRadius(BLUR_RADIUS);

        //Perform the Renderscript
        blurScript.setInput(allIn);
        // forEach only writes into allOut. The copyTo below is what moves the pixels into
        // outputBitmap.
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outputBitmap);

        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();


        return outputBitmap;
    }
}
