/*
 * Declares a class with no properties, constructor parameters or members.
 */
package com.ui.uid.authenticator.data

class QequestBean(
) {

}
