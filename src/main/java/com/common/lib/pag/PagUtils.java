package com.common.lib.pag;

import android.text.TextUtils;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Plays PAG animations from the assets.
 */
public class PagUtils {

    /**
     * Loads the asset at assetPath into pagView and plays it in a loop. A missing or unreadable
     * file leaves the view as it was.
     */
    public static void setPagPath(PAGView pagView, String assetPath) {
        if (pagView == null || TextUtils.isEmpty(assetPath)) return;
        PAGFile file = PAGFile.Load(pagView.getContext().getAssets(), assetPath);
        if (file == null) return;
        pagView.setComposition(file);
        pagView.setRepeatCount(0);
        pagView.play();
    }
}
