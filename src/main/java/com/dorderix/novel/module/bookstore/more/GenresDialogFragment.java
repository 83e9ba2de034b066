/*
 * Shows the loaded genres as a bottom sheet of chips. A tap selects a genre in the shared
 * BookMoreViewModel and closes the sheet. The view model comes from the host activity in onAttach,
 * which runs before onCreateView builds the chips from bookTagsLiveData. An observer on
 * bookTypeData keeps the highlighted chip in step with the current genre while the sheet's view
 * exists.
 */
package com.dorderix.novel.module.bookstore.more;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.common.lib.ui.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogGenresBinding;
import com.dorderix.novel.module.reader.entity.BookTagInfo;

import java.util.List;

public class GenresDialogFragment extends BottomSheetDialogFragment {

    private DialogGenresBinding binding;
    private BookMoreViewModel viewModel;

    public static GenresDialogFragment newInstance() {
        return new GenresDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogGenresBinding.inflate(inflater);
        fillFluid(inflater);
        return binding.getRoot();
    }

    /**
     * Clears the container first, so each new view starts from an empty container. bookTags must
     * be non-null here, which BookMoreActivity checks before it shows the sheet.
     */
    private void fillFluid(LayoutInflater inflater) {
        binding.fluid.setGravity(Gravity.TOP);
        binding.fluid.removeAllViews();

        // Tied to the view lifecycle, so the observer goes away when the sheet's view is
        // destroyed.
        viewModel.bookTypeData.observe(getViewLifecycleOwner(), new Observer<BookTagInfo>() {
            @Override
            public void onChanged(BookTagInfo bookTag) {
                refreshChecked();
            }
        });

        List<BookTagInfo> bookTags = viewModel.bookTagsLiveData.getValue();
        // Each chip's TextView carries its BookTagInfo as the view tag, and a tap reads it back to
        // pick that genre.
        View.OnClickListener onClickListener = view -> {
            BookTagInfo tag = (BookTagInfo) view.getTag();
            viewModel.checkBookType(tag);
            dismiss();
        };

        for (int index = 0; index < bookTags.size(); ++index) {
            BookTagInfo tag = bookTags.get(index);
            View child = View.inflate(getActivity(), R.layout.item_fluid_genres, null);
            TextView textView = (TextView) child.findViewById(R.id.tv);
            textView.setText(tag.name);

            // The first highlight compares ids with the current genre. With no genre chosen yet,
            // every chip gets the dark background.
            BookTagInfo checked = viewModel.bookTypeData.getValue();
            if (checked != null && tag.id == checked.id){
                textView.setBackgroundResource(R.drawable.shape_genres_type);
            } else {
                textView.setBackgroundResource(R.drawable.shape_genres_type_dark);
            }

            binding.fluid.addView(child);
            textView.setTag(tag);
            textView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Re-colors chips by matching each view tag's id against the current genre. It returns early
     * while no genre is set.
     */
    public void refreshChecked(){
        BookTagInfo tag = viewModel.bookTypeData.getValue();
        if (tag == null) return;
        for (int index = 0; index < binding.fluid.getChildCount(); ++index) {
            TextView textView = (TextView) binding.fluid.getChildAt(index).findViewById(R.id.tv);
            BookTagInfo favorItem = (BookTagInfo) textView.getTag();
            if (favorItem.id == tag.id){
                textView.setBackgroundResource(R.drawable.shape_genres_type);
            } else {
                textView.setBackgroundResource(R.drawable.shape_genres_type_dark);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched through the host activity's provider, so the chips and the selection use the
        // same view model as BookMoreActivity. This cast requires a BaseActivity host.
        viewModel = ((BaseActivity)getActivity()).getDefaultViewModelProvider().get(BookMoreViewModel.class);
    }
}
