/*
 * Defines maximum input lengths by domain, with email limits split before and after the @.
 */
package com.privovio.data.other

object TextTypeConstance {

    object Location {

        /**
         * Plain vals rather than const, so reads go through getters instead of being inlined.
         */
        val UID_DOOR_NAME_MAX = 100

        val UID_FLOOR_NAME_MAX = 100

        val UID_ELEVATOR_NAME_MAX = 100

        val UID_DOOR_GROUP_NAME_MAX = 100

        val UID_LOCK_GROUP_NAME_MAX = 100

        /**
         * Location mail limits match the visitor ones: 64 before the @, 255 after.
         */
        val UID_MAIL_BEFORE = 64

        val UID_MAIL_AFTER = 255
    }

    object Device {

        val UID_PRO_NAME_MAX = 50

        val LITE_NAME_MAX = 50

        val HUB_NAME_MAX = 50

        val HOTEL_NAME_MAX = 100

    }

    object User {

        val FIRST_LAST_NAME_MAX = 50

        val EMPLOYEE_ID_MAX = 25

        val USER_GROUP_NAME_MAX = 100

    }

    /**
     * Policy is a class, not an object, so these limits need a Policy() instance.
     */
    class Policy {

        val UPOLICY_NAME_MAX = 100

        val ULOCK_POLICY_NAME_MAX = 100

        val USCHEDULE_NAME_MAX = 100

        val ULOCK_SCHEDULE_NAME_MAX = 100

        val UHOLIDAY_GROUP_NAME_MAX = 100

        val UHOLIDAY_NAME_MAX = 50

    }

    object Visitor {
        val VISITOR_NAME_MAX = 50

        val VISITOR_PHONE_MAX = 30

        val VISITOR_COMPANY_MAX = 100

        //即邮箱 @前半部分
        val VISITOR_MAIL_BEFORE = 64

        //即邮箱 @后半部分
        val VISITOR_MAIL_AFTER = 255

        val VISITOR_REMARK_MAX = 255
    }
}
