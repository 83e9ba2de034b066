package com.common.lib.ui;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.lib.base.BaseViewModel;
import com.common.lib.utils.ClassUtils;

/**
 * Base of an activity that hosts fragments (the main screen): its layout is the whole content,
 * with no header and no loading/empty/error pages, so it shows at once. The ViewModel comes from
 * the first type argument, as in BaseActivity.
 */
public abstract class BaseFragmentActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends ParentActivity {
    public VM viewModel;
    protected SV bindingView;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // DataBindingUtil.setContentView would call back into this method: inflate, then set
        // the root view.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        setContentView(bindingView.getRoot());
        bindingView.setLifecycleOwner(this);
        initBar();
        initViewModel();
    }

    @SuppressWarnings("unchecked")
    private void initViewModel() {
        Class<VM> modelClass = ClassUtils.getViewModel(this);
        if (modelClass != null) {
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
    }
}
