package com.privovio.base.func.select.data

/** The kinds of member the selection screens pick. */
enum class SelectType {
    USER, GROUP, ROLE, SITE
}
