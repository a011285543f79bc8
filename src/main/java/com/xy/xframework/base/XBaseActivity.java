package com.xy.xframework.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xy.xframework.dialog.loading.LoadingDialogProvider;
import com.xy.xframework.widget.TitleBarView;

/**
 * Base of the data-binding pages. onCreate binds getLayoutId() as the content view, puts the title
 * bar above it when showTitleBar() is true, creates the ViewModel of the type the subclass names
 * as VM, hands it to the layout's variable initVariableId(), follows its loading events and then
 * calls initView() and initViewObservable().
 *
 * Written in Java so that Kotlin pages can both override getPageName()/getLayoutId() and read
 * pageName, titleBarView, binding and viewModel as properties.
 */
public abstract class XBaseActivity<B extends ViewDataBinding, VM extends XBaseViewModel>
        extends AppCompatActivity {

    private B binding;

    private VM viewModel;

    @Nullable
    private TitleBarView titleBarView;

    @Nullable
    private Dialog loadingDialog;

    /** Start of an edge swipe, or -1 when the current gesture did not start at the left edge. */
    private float swipeStartX = -1f;

    private float swipeStartY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the content view is set, so the first layout already uses these window
        // flags.
        if (!fitsSystemWindows()) {
            drawBehindStatusBar();
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData in the layout's expressions update while this page is started.
        binding.setLifecycleOwner(this);
        if (showTitleBar()) {
            // Must follow setContentView, because it moves the bound root out of the content
            // frame.
            addTitleBar();
        }
        viewModel = createViewModel();
        // 0 skips binding, for layouts that have no variable for the ViewModel.
        int variableId = initVariableId();
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel);
        }
        // A true first shows the dialog with second as title; false dismisses it.
        viewModel.getLoadingEvent().observe(this, event -> {
            if (event.getFirst()) {
                showLoading(event.getSecond());
            } else {
                dismissLoading();
            }
        });
        // Both run after the ViewModel is bound and observed, so subclasses can use getViewModel()
        // and getBinding() there.
        initView();
        initViewObservable();
    }

    public abstract int getLayoutId();

    /** The page's name as the user sees it, also used for page tracking. */
    public abstract String getPageName();

    /** The layout variable that receives the ViewModel; 0 binds none. */
    public int initVariableId() {
        return 0;
    }

    public void initView() {
    }

    public void initViewObservable() {
    }

    public boolean showTitleBar() {
        return true;
    }

    /**
     * True keeps the content below the status bar; false makes the status bar transparent and lets
     * the layout draw behind it.
     */
    public boolean fitsSystemWindows() {
        return true;
    }

    /** True turns off closing the page by swiping right from its left edge. */
    public boolean isSwipeBackClose() {
        return false;
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /** Null when showTitleBar() is false. */
    @Nullable
    public TitleBarView getTitleBarView() {
        return titleBarView;
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows the loading dialog unless one is already showing or the page is going away.
     */
    public void showLoading(@Nullable String title) {
        // A dialog shown on a finishing or destroyed activity has no valid window to attach to.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A second request while one is showing keeps the existing dialog and its title.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = LoadingDialogProvider.createLoadingDialog(this, title);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when not showing, so the next showLoading creates a fresh dialog.
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so the dialog's window does not outlive the page.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Swipe back: a horizontal swipe that starts within 24dp of the left edge and travels a third
     * of the screen width finishes the page.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isSwipeBackClose()) {
            float density = getResources().getDisplayMetrics().density;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The 24dp edge is 72px at density 3; a start anywhere else marks the gesture
                    // as not a swipe back.
                    swipeStartX = ev.getX() <= 24 * density ? ev.getX() : -1f;
                    swipeStartY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (swipeStartX >= 0) {
                        float dx = ev.getX() - swipeStartX;
                        float dy = Math.abs(ev.getY() - swipeStartY);
                        // Reset before the check, so the next gesture starts unmarked.
                        swipeStartX = -1f;
                        // On a 1080px-wide screen dx must exceed 360px, and the vertical drift
                        // must stay under half of dx.
                        if (dx > getResources().getDisplayMetrics().widthPixels / 3f && dy < dx / 2) {
                            onBackPressed();
                            // Consuming the up event keeps the views below from treating it as a
                            // click.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    swipeStartX = -1f;
                    break;
                default:
                    break;
            }
        }
        // Apart from that finishing up event, every event still reaches the views.
        return super.dispatchTouchEvent(ev);
    }

    private VM createViewModel() {
        @SuppressWarnings("unchecked")
        Class<VM> type = (Class<VM>) XBaseViewModelKt.viewModelClassOf(getClass());
        // The provider keeps one instance per activity, so the same ViewModel survives
        // configuration changes.
        return new ViewModelProvider(this).get(type);
    }

    /**
     * Moves the bound layout into a vertical column under a new title bar.
     */
    private void addTitleBar() {
        ViewGroup content = findViewById(android.R.id.content);
        View root = binding.getRoot();
        // The root must leave its parent before it can be added to the column.
        content.removeView(root);
        titleBarView = new TitleBarView(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(titleBarView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the content all the space below the title bar.
        column.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void drawBehindStatusBar() {
        // setStatusBarColor applies only with the translucent flag off and bar backgrounds drawn.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = getWindow().getDecorView();
        // ORed in, so flags already set on the decor view are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
