/*
 * Lets a host activity expose its AddAccountViewModel for sharing.
 */
package com.ui.uid.authenticator.ui.add.restore

import com.ui.uid.authenticator.ui.add.AddAccountViewModel

interface AddAccountProvider {
    val addAccountViewModel: AddAccountViewModel
}
