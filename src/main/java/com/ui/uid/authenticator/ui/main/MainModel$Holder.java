/*
 * Holds one row's views for an Epoxy list: provider, PIN and account texts, delete and rename
 * actions, a reload icon, the content layout, a group icon and a SwipeLayout.
 */
package com.ui.uid.authenticator.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;

import com.airbnb.epoxy.EpoxyHolder;

// Views are assigned by MainModel$Holder_ViewBinding.
class MainModel$Holder extends EpoxyHolder {

        TextView tvProvider;

        TextView tvPin;

        TextView tvAccount;

        TextView tvDelete;

        TextView tvRename;

        ImageView ivReload;

        ConstraintLayout content;

        ImageView ivGroup;

        SwipeLayout swipeLayout;

        ImageView ivDelete;

        /**
         * Calling this always throws AbstractMethodError, and nothing in it assigns the fields.
         */
        @Override
        protected void bindView(View view) {
            throw new AbstractMethodError();
        }
    }
