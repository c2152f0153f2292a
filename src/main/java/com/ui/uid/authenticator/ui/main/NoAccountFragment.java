/*
 * Shows the no-account layout; its add button asks the host, which must be a MainActivity, to show
 * add-account.
 */
package com.ui.uid.authenticator.ui.main;

import com.ui.uid.authenticator.R;

import lib.common.base.BaseFragment;

public class NoAccountFragment extends BaseFragment {


    void btAddClicked() {
        ((MainActivity) hostActivity).showAddAccount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_account;
    }

}
