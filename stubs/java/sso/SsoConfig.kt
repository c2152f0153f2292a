/* Stand-in for the vendor sign-in SDK's sign-in settings (the SDK can't be had here). */
package sso

class SsoConfig
