/*
 * Keeps a process-wide list of weak references to activities, so registered activities can be
 * listed without keeping them alive. track appends, getLiveActivities returns the activities still
 * reachable, and untrack drops the first entry matching an activity. The list lives in the
 * companion object and is shared by every caller; tracker.run only runs each block with the Holder
 * instance as its receiver.
 */
package app.core

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityTracker {

    companion object {

        private val tracker = Holder.getTracker()

        /**
         * Duplicates are allowed, so an activity tracked twice needs two untrack calls to
         * disappear.
         */
        private val activities = ArrayList<WeakReference<Activity>>()

        private fun getActivities(): ArrayList<WeakReference<Activity>> {
            return activities
        }

        fun track(activity: Activity) {
            tracker.run {
                getActivities().add(WeakReference<Activity>(activity))
            }
        }

        /*
        * Return the current available activities
        * */
        fun getLiveActivities(): List<Activity> {
            val lives = ArrayList<Activity>()
            // Cleared references are skipped here but stay in the list.
            for (ref in getActivities()) {
                val a = ref.get();
                if (a != null) {
                    lives.add(a)
                }
            }
            return lives
        }

        fun untrack(activity: Activity) {
            tracker.run {
                val iterator = getActivities().iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Matching uses equals on the referent, and a cleared reference yields null,
                    // so it never matches a live activity.
                    if (next?.get() == activity) {
                        iterator.remove()
                        break
                    }
                }
            }
        }
    }

    private object Holder {
        private val tracker = ActivityTracker()

        fun getTracker(): ActivityTracker {
            return tracker
        }
    }
}
