/*
 * Defines an empty navigation entry type that the login scaffold creates for its back stack.
 */
package com.ui.core.ui.sso.login

import navigation.NavigationEntry

class LoginBackStackEntry : NavigationEntry()
