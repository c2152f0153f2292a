package app.tasks.model

/** Extra detail a task row may carry; the rows here carry none. */
interface ItemDetail
