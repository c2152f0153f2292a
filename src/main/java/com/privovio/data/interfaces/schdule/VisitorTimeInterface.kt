package com.privovio.data.interfaces.schdule

/** A visitor's access time, as TimeQuickHelper caches it by key. */
interface VisitorTimeInterface
