/*
 * Binds the settings screen's view tree. The static tables tell the data binding library where
 * each of 43 view slots comes from: slot 2 is the included main_toolbar layout, slots 3 to 42 are
 * found by view id, and slots 0 and 1 are in neither table and are found through their binding
 * tags. The constructors map the inflated tree into that array and hand the slots to the
 * BaseSettingsBinding fields. The remaining overrides keep a dirty-flag word in step with the
 * included toolbar binding, so rebinding this screen also rebinds the toolbar, and pending work in
 * either one counts as pending here.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class ActivitySettingsBinding extends BaseSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 43 must equal the slot count passed to mapBindings in the constructor, or the
        // included-layout table and the bindings array disagree about which indices exist.
        INCLUDES = new ViewDataBinding.IncludedLayouts(43);
        // Slot 1, the AppBarLayout, contains the include tagged main_toolbar; its binding is
        // stored at slot 2, inflated from R.layout.main_toolbar, and later cast to HomeViewModel2
        // for the mainToolbar field.
        INCLUDES.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        // Maps layout ids to slot numbers; for example R.id.logout goes to slot 5, which the
        // constructor casts to ImageButton and passes as the logout argument.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scrollView, 3);
        VIEWS_WITH_IDS.put(R.id.auth_name, 4);
        VIEWS_WITH_IDS.put(R.id.logout, 5);
        VIEWS_WITH_IDS.put(R.id.auth_email, 6);
        VIEWS_WITH_IDS.put(R.id.auth_free, 7);
        VIEWS_WITH_IDS.put(R.id.btn_premuim, 8);
        VIEWS_WITH_IDS.put(R.id.membership_expire_in, 9);
        VIEWS_WITH_IDS.put(R.id.btn_login, 10);
        VIEWS_WITH_IDS.put(R.id.btn_edit_profile, 11);
        VIEWS_WITH_IDS.put(R.id.subcribe_button, 12);
        VIEWS_WITH_IDS.put(R.id.cancel_subcription_button, 13);
        VIEWS_WITH_IDS.put(R.id.switch_push_extentions, 14);
        VIEWS_WITH_IDS.put(R.id.switch_codec_software, 15);
        VIEWS_WITH_IDS.put(R.id.switch_push_notification, 16);
        VIEWS_WITH_IDS.put(R.id.wifi_switch, 17);
        VIEWS_WITH_IDS.put(R.id.autoplay_switch, 18);
        VIEWS_WITH_IDS.put(R.id.player_aspect_ratio, 19);
        VIEWS_WITH_IDS.put(R.id.current_player_aspect_ratio, 20);
        VIEWS_WITH_IDS.put(R.id.current_subs_default_linear, 21);
        VIEWS_WITH_IDS.put(R.id.current_subs_default_lang, 22);
        VIEWS_WITH_IDS.put(R.id.substitles_background, 23);
        VIEWS_WITH_IDS.put(R.id.current_background_color, 24);
        VIEWS_WITH_IDS.put(R.id.substitle_size, 25);
        VIEWS_WITH_IDS.put(R.id.current_size, 26);
        VIEWS_WITH_IDS.put(R.id.ClearMyList, 27);
        VIEWS_WITH_IDS.put(R.id.clearMyWatchHistory, 28);
        VIEWS_WITH_IDS.put(R.id.linearLayoutCleaCache, 29);
        VIEWS_WITH_IDS.put(R.id.cacehSize, 30);
        VIEWS_WITH_IDS.put(R.id.privacy_policy, 31);
        VIEWS_WITH_IDS.put(R.id.aboutus, 32);
        VIEWS_WITH_IDS.put(R.id.view_plans, 33);
        VIEWS_WITH_IDS.put(R.id.movie_image, 34);
        VIEWS_WITH_IDS.put(R.id.recycler_view_plans, 35);
        VIEWS_WITH_IDS.put(R.id.close_plans, 36);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_top, 37);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_left, 38);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_right, 39);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 40);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 41);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 42);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows it; bit 0x1 marks a toolbar change and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 43-element array, which the private constructor
        // then consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the BaseSettingsBinding constructor, not slot order; for
        // example slot 27 (ClearMyList) comes first, and slot 0, the ConstraintLayout, is the
        // fourteenth argument, containerWrapper.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[32]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[18]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[30]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.Button) bindings[12]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.appcompat.widget.SwitchCompat) bindings[15]
                , (androidx.appcompat.widget.SwitchCompat) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[16]
                , (com.alnelix.databinding.HomeViewModel2) bindings[2]
                , (android.widget.FrameLayout) bindings[33]
                , (androidx.appcompat.widget.SwitchCompat) bindings[17]
        );
        // Clears the binding tags on the two views found by tag rather than by id, so the tags do
        // not remain on the views after mapping.
        this.appBar.setTag(null);
        this.containerWrapper.setTag(null);
        // the included toolbar binding is contained in this one
        ViewDataBinding binding = mainToolbar;
        // Runs after super so that mainToolbar is already assigned; setContainedBinding registers
        // this binding as the toolbar binding's container.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing this binding under R.id.dataBinding lets the library's lookup by root view
        // return this instance instead of mapping the tree again.
        root.setTag(R.id.dataBinding, this);
        // Must come last, because invalidateAll reaches mainToolbar, which super has only just
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingVariableId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainToolbar((com.alnelix.databinding.HomeViewModel2) variable, bindingVariableId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true, which tells the library a rebind is needed;
     * other field ids report no change.
     */
    private boolean onChangeMainToolbar(com.alnelix.databinding.HomeViewModel2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
