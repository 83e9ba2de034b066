/*
 * Bottom menu bar of the reader, built from a data-bound layout. It takes its starting night flag
 * from SettingsManager. Setters push night mode, a comment-count badge and a click listener into
 * the binding.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.common.lib.utils.TH;
import com.dorderix.novel.databinding.ViewReaderMenuBottomBinding;
import com.dorderix.novel.module.reader.SettingsManager;

public class ReaderMenuBottomView extends FrameLayout {

    private ViewReaderMenuBottomBinding binding;

    /**
     * Cached so callers can read the current state through isNight when toggling.
     */
    private boolean isNight;

    public ReaderMenuBottomView(Context context) {
        super(context);
        init();
    }

    public ReaderMenuBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderMenuBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; it inflates without attaching, then adds the root once.
     */
    private void init() {
        binding = ViewReaderMenuBottomBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        isNight = SettingsManager.getInstance().isNight();
    }

    public void setNightMode(boolean night) {
        if (binding == null) {
            return;
        }

        isNight = night;
        binding.setIsNight(isNight);

        // The read-mode label switches between two string entries depending on the new night flag.
        String readMode = TH.getString(isNight ? 146 : 147);
        binding.txtReadMode.setText(readMode);
    }

    public boolean isNight() {
        return isNight;
    }

    public void setCommentCount(int count) {
        if (binding == null) {
            return;
        }

        // Zero hides the badge; any other value shows it.
        if (count == 0) {
            binding.txtCommentCount.setVisibility(GONE);
        } else {
            // Counts above 99 show "99+", so 150 gives "99+" while 99 gives "99".
            if (count > 99) {
                binding.txtCommentCount.setText("99+");
            } else {
                binding.txtCommentCount.setText(String.valueOf(count));
            }
            binding.txtCommentCount.setVisibility(VISIBLE);
        }
    }

    public void setOnMenuBottomClickListener(OnMenuBottomClickListener onMenuBottomClickListener) {
        // The listener is handed to the binding, which invokes the matching interface method for
        // each menu button.
        if (binding != null) {
            binding.setOnMenuBottomClickListener(onMenuBottomClickListener);
        }
    }

    public interface OnMenuBottomClickListener {
        void onClickCatalog(View view);

        void onClickNightMode(View view);

        void onClickComment(View view);

        void onClickSettings(View view);
    }
}
