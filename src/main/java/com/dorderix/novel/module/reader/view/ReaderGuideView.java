/*
 * A frame layout that inflates the data-bound guide layout as its only child and forwards the
 * chosen read mode into that binding.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorderix.novel.databinding.ViewReaderGuideBinding;
import com.dorderix.novel.module.reader.enumeration.ReadMode;

public class ReaderGuideView extends FrameLayout {

    private ViewReaderGuideBinding binding;
    private ReadMode readMode;

    public ReaderGuideView(Context context) {
        // Every constructor delegates to the three-argument one, so the binding is always
        // inflated.
        this(context, null);
    }

    public ReaderGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching, then added once by addView.
        binding = ViewReaderGuideBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void setReadMode(ReadMode readMode) {
        this.readMode = readMode;

        if (binding != null) {
            // The layout binding receives the mode, so the layout's own expressions decide what it
            // shows for each mode.
            binding.setReadMode(readMode);
        }
    }
}
