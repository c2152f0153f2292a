/*
 * Gathers a fixed catalogue of icons as read-only properties of one object, each built by calling
 * Icon.ResourceIcon with a single DrawableResources entry. Callers read a property such as
 * Icons.search24Outlined and pass the resulting Icon on. Nothing here takes input, branches or
 * changes once initialized. Property names track the resource names with the ic_ prefix dropped
 * and the snake_case segments joined in camelCase, so ic_close_with_circle_24_filled becomes
 * closeWithCircle24Filled. No initializer reads another property, so the order of declarations has
 * no effect on any value.
 */
package app.icons

import icon.Icon

object Icons {
    /**
     * Shows the naming rule the entries below follow: drop ic_, split on underscores and join in
     * camelCase, so ic_account_24_outlined becomes account24Outlined. The declared type is Icon,
     * so callers see only what Icon exposes, whatever more specific type the initializer yields.
     * DrawableResources is referenced without an import, and this file imports only Icon, so it
     * resolves from package app.icons. If the entry named here is renamed or removed, the build
     * stops at this line instead of failing at run time.
     */
    val account24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_account_24_outlined)
    /**
     * The two-tone member of a set uses the resource suffix _two_toned, and each word becomes its
     * own camelCase segment, so two_toned turns into TwoToned. Choosing among Outlined, TwoToned
     * and Filled is purely a choice of property at the call site; nothing in this object picks a
     * style at run time.
     */
    val account24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_account_24_two_toned)
    val activity24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_activity_24_outlined)
    /**
     * Activity has Outlined and Filled but no TwoToned entry. Before relying on matching styles
     * across several concepts, check each concept's set here, because a missing style only shows
     * up when a reference to it fails to compile.
     */
    val activity24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_activity_24_filled)
    /**
     * When an initializer is too long for one line it wraps onto the next; it is still a single
     * call, and line length plays no part in behavior. Here ic_add_primary_24_outlined maps to
     * addPrimary24Outlined, with the Primary segment kept in its resource position between the
     * concept word and the size.
     */
    val addPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_primary_24_outlined)
    val addUser24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_add_user_24_outlined)
    val addUser24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_add_user_24_two_toned)
    /**
     * Multi-word concepts keep every word, so ic_add_with_circle_24_outlined becomes
     * addWithCircle24Outlined. In most entries the size number sits after the concept words and
     * before the style word in both names, which makes the size the place to look when two
     * properties differ only in scale.
     */
    val addWithCircle24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_with_circle_24_outlined)
    val addWithCircle24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_with_circle_24_two_toned)
    /**
     * The applications entries show a full Outlined, TwoToned and Filled set side by side. Each is
     * a separate Icon.ResourceIcon call with its own resource entry, so swapping one style's
     * resource affects only that property.
     */
    val applications24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_applications_24_outlined)
    val applications24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_applications_24_two_toned)
    val applications24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_applications_24_filled)
    /**
     * Short concept segments map the same way and are not expanded: ic_ar_24_outlined gives
     * ar24Outlined. To find the property for a given drawable, search for the resource segment as
     * written.
     */
    val ar24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_ar_24_outlined)
    val ar24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_ar_24_two_toned)
    val ar24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_ar_24_filled)
    /**
     * Arrow entries add a rank word between direction and size, giving arrow + direction + rank +
     * size + style. For example ic_arrow_down_secondary_24_filled becomes
     * arrowDownSecondary24Filled. Each of the four directions in this run has Primary, Secondary
     * and Tertiary in Outlined and Filled, with no TwoToned style.
     */
    val arrowDownPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_down_primary_24_outlined)
    val arrowDownPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_down_primary_24_filled)
    val arrowDownSecondary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_down_secondary_24_outlined)
    val arrowDownSecondary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_down_secondary_24_filled)
    val arrowDownTertiary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_down_tertiary_24_outlined)
    val arrowDownTertiary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_down_tertiary_24_filled)
    val arrowLeftPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_primary_24_outlined)
    val arrowLeftPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_primary_24_filled)
    /**
     * The auto_mirrored suffix becomes AutoMirrored and sits after the style. Only the primary
     * Filled left and right arrows have this variant, next to their plain Filled twins, so a
     * caller chooses one or the other by property; nothing in this object switches between them.
     */
    val arrowLeftPrimary24FilledAutoMirrored: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_primary_24_filled_auto_mirrored)
    val arrowLeftSecondary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_secondary_24_outlined)
    val arrowLeftSecondary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_secondary_24_filled)
    val arrowLeftTertiary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_tertiary_24_outlined)
    val arrowLeftTertiary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_left_tertiary_24_filled)
    val arrowRightPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_primary_24_outlined)
    val arrowRightPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_primary_24_filled)
    val arrowRightPrimary24FilledAutoMirrored: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_primary_24_filled_auto_mirrored)
    /**
     * The only entry at size 16 and the longest name. After the size and style come
     * WithoutPaddings and AutoMirrored, in the same order as without_paddings and auto_mirrored in
     * the resource name. It has no Outlined twin and no size 24 counterpart carrying the same
     * suffixes.
     */
    val arrowRightPrimary16FilledWithoutPaddingsAutoMirrored: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_primary_16_filled_without_paddings_auto_mirrored)
    val arrowRightSecondary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_secondary_24_outlined)
    val arrowRightSecondary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_secondary_24_filled)
    val arrowRightTertiary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_tertiary_24_outlined)
    val arrowRightTertiary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_right_tertiary_24_filled)
    val arrowUpPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_up_primary_24_outlined)
    val arrowUpPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_up_primary_24_filled)
    val arrowUpSecondary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_up_secondary_24_outlined)
    val arrowUpSecondary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_up_secondary_24_filled)
    val arrowUpTertiary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_up_tertiary_24_outlined)
    val arrowUpTertiary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_up_tertiary_24_filled)
    /**
     * The arrowLine entries at size 20 mix ranks: down and up have Outlined only, in Primary and
     * Secondary, while left and right have Primary in both Outlined and Filled. Here
     * ic_arrow_line_down_primary_20_outlined becomes arrowLineDownPrimary20Outlined.
     */
    val arrowLineDownPrimary20Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_down_primary_20_outlined)
    val arrowLineDownSecondary20Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_down_secondary_20_outlined)
    /**
     * Double arrows exist only in the Tertiary rank and only for left and right, each with an
     * Outlined and a Filled entry.
     */
    val arrowDoubleLeftTertiary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_double_left_tertiary_24_outlined)
    val arrowDoubleLeftTertiary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_double_left_tertiary_24_filled)
    val arrowDoubleRightTertiary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_double_right_tertiary_24_outlined)
    val arrowDoubleRightTertiary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_double_right_tertiary_24_filled)
    val arrowLineLeftPrimary20Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_left_primary_20_outlined)
    val arrowLineLeftPrimary20Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_left_primary_20_filled)
    val arrowLineRightPrimary20Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_right_primary_20_outlined)
    val arrowLineRightPrimary20Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_right_primary_20_filled)
    val arrowLineUpPrimary20Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_up_primary_20_outlined)
    val arrowLineUpSecondary20Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_up_secondary_20_outlined)
    /**
     * A second arrowLine set at size 24 follows, Primary only, with Outlined and Filled for all
     * four directions. Because the size is part of the name, arrowLineDownPrimary20Outlined and
     * arrowLineDownPrimary24Outlined are distinct properties for distinct resources; the number is
     * copied from the resource name, not computed from anything.
     */
    val arrowLineDownPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_down_primary_24_outlined)
    val arrowLineDownPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_down_primary_24_filled)
    val arrowLineLeftPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_left_primary_24_outlined)
    val arrowLineLeftPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_left_primary_24_filled)
    val arrowLineRightPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_right_primary_24_outlined)
    val arrowLineRightPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_right_primary_24_filled)
    val arrowLineUpPrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_up_primary_24_outlined)
    val arrowLineUpPrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_arrow_line_up_primary_24_filled)
    /**
     * Blocked starts a long run of names without a rank word, in the shape concept, 24, style.
     * From here entries are mostly grouped by concept, and each group lists its styles as
     * Outlined, TwoToned and then Filled.
     */
    val blocked24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_blocked_24_outlined)
    val blocked24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_blocked_24_two_toned)
    val blocked24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_blocked_24_filled)
    /**
     * Box has only Outlined and TwoToned; there is no box24Filled to reference.
     */
    val box24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_box_24_outlined)
    val box24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_box_24_two_toned)
    val calendar24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_calendar_24_outlined)
    val calendar24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_calendar_24_two_toned)
    val calendar24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_calendar_24_filled)
    /**
     * Checkmark has Outlined and Filled only, so a two-tone version of this concept is not
     * available from this object.
     */
    val checkmark24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_checkmark_24_outlined)
    val checkmark24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_checkmark_24_filled)
    val clients24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_clients_24_outlined)
    val clients24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_clients_24_two_toned)
    val clients24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_clients_24_filled)
    /**
     * Close reuses the rank words of the arrows, Primary and Secondary, in Outlined and Filled,
     * but has no Tertiary entry. The closeWithCircle group below drops the rank and instead offers
     * all three styles.
     */
    val closePrimary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_primary_24_outlined)
    val closePrimary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_primary_24_filled)
    val closeSecondary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_secondary_24_outlined)
    val closeSecondary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_secondary_24_filled)
    val closeWithCircle24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_with_circle_24_outlined)
    val closeWithCircle24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_with_circle_24_two_toned)
    val closeWithCircle24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_close_with_circle_24_filled)
    val control24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_control_24_outlined)
    val control24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_control_24_two_toned)
    val control24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_control_24_filled)
    val dashboard24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_dashboard_24_outlined)
    val dashboard24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_dashboard_24_two_toned)
    val dashboard24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_dashboard_24_filled)
    /**
     * detectionMotion and the later motion entries point at different resources,
     * ic_detection_motion_* and ic_motion_*, so they are separate properties even though they
     * share a word; motion also lacks a Filled style.
     */
    val detectionMotion24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_detection_motion_24_outlined)
    val detectionMotion24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_detection_motion_24_two_toned)
    val detectionMotion24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_detection_motion_24_filled)
    /**
     * Discover has Outlined and TwoToned only, as do the eye, quote and scan groups further down.
     */
    val discover24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_discover_24_outlined)
    val discover24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_discover_24_two_toned)
    val domainName24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_domain_name_24_outlined)
    val domainName24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_domain_name_24_two_toned)
    val domainName24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_domain_name_24_filled)
    val exclamationMark24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_exclamation_mark_24_outlined)
    val exclamationMark24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_exclamation_mark_24_two_toned)
    val exclamationMark24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_exclamation_mark_24_filled)
    /**
     * eyeOff and eyeOn come as Outlined and TwoToned only. The on and off states are separate
     * properties, so code that shows a toggle chooses between the two itself.
     */
    val eyeOff24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_eye_off_24_outlined)
    val eyeOff24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_eye_off_24_two_toned)
    val eyeOn24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_eye_on_24_outlined)
    val eyeOn24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_eye_on_24_two_toned)
    val floorMaps24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_floor_maps_24_outlined)
    val floorMaps24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_floor_maps_24_two_toned)
    val floorMaps24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_floor_maps_24_filled)
    val globeMap24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_globe_map_24_outlined)
    val globeMap24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_globe_map_24_two_toned)
    val globeMap24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_globe_map_24_filled)
    val gridView24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_grid_view_24_outlined)
    val gridView24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_grid_view_24_two_toned)
    val gridView24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_grid_view_24_filled)
    val info24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_info_24_outlined)
    val info24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_info_24_two_toned)
    val info24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_info_24_filled)
    val internet24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_internet_24_outlined)
    val internet24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_internet_24_two_toned)
    val internet24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_internet_24_filled)
    /**
     * ipAddress keeps the two-word concept as Ip then Address, ic_ip_address_24_filled mapping to
     * ipAddress24Filled.
     */
    val ipAddress24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ip_address_24_outlined)
    val ipAddress24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ip_address_24_two_toned)
    val ipAddress24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_ip_address_24_filled)
    /**
     * lan and localAreaNetwork below map to separate resources, ic_lan_* and
     * ic_local_area_network_*. Names are taken from each resource as it stands, so these are two
     * distinct sets of three properties each.
     */
    val lan24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_lan_24_outlined)
    val lan24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_lan_24_two_toned)
    val lan24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_lan_24_filled)
    /**
     * lightingCircle keeps the resource word lighting as written; ic_lighting_circle_24_filled
     * becomes lightingCircle24Filled.
     */
    val lightingCircle24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_lighting_circle_24_outlined)
    val lightingCircle24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_lighting_circle_24_two_toned)
    val lightingCircle24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_lighting_circle_24_filled)
    val localAreaNetwork24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_local_area_network_24_outlined)
    val localAreaNetwork24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_local_area_network_24_two_toned)
    val localAreaNetwork24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_local_area_network_24_filled)
    /**
     * Log has the full three-style set, like mailOpen that follows.
     */
    val log24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_log_24_outlined)
    val log24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_log_24_two_toned)
    val log24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_log_24_filled)
    val mailOpen24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_mail_open_24_outlined)
    val mailOpen24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_mail_open_24_two_toned)
    val mailOpen24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_mail_open_24_filled)
    /**
     * Size 20 entries appear among the 24 ones. mailsClose20TwoToned has a plural first word and
     * no other style, and it maps to ic_mails_close_20_two_toned.
     */
    val mailsClose20TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_mails_close_20_two_toned)
    /**
     * The mail pair at size 20 spells its two-tone style as one word in both places,
     * ic_mail_20_twotoned and mail20Twotoned, unlike the TwoToned spelling elsewhere in this
     * object; a search for two_toned or TwoToned will not find it.
     */
    val mail20Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_mail_20_outlined)
    val mail20Twotoned: Icon = Icon.ResourceIcon(DrawableResources.ic_mail_20_twotoned)
    val maps24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_maps_24_outlined)
    val maps24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_maps_24_two_toned)
    val maps24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_maps_24_filled)
    /**
     * marketPlace and microphone stay on one line even though they run long. Formatting differs
     * from the wrapped entries, but the mapping does not: ic_market_place_24_filled becomes
     * marketPlace24Filled.
     */
    val marketPlace24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_market_place_24_outlined)
    val marketPlace24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_market_place_24_two_toned)
    val marketPlace24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_market_place_24_filled)
    val microphone24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_microphone_24_outlined)
    val microphone24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_microphone_24_two_toned)
    val microphone24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_microphone_24_filled)
    /**
     * Minus has all three styles; moreVertical and moreHorizontal below have only an Outlined
     * style.
     */
    val minus24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_minus_24_outlined)
    val minus24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_minus_24_two_toned)
    val minus24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_minus_24_filled)
    val moreVertical24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_more_vertical_24_outlined)
    val moreHorizontal24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_more_horizontal_24_outlined)
    val motion24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_motion_24_outlined)
    val motion24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_motion_24_two_toned)
    /**
     * networkElements and protectElements below share a word but use separate resources,
     * ic_network_elements_* and ic_protect_elements_*.
     */
    val networkElements24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_network_elements_24_outlined)
    val networkElements24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_network_elements_24_two_toned)
    val networkElements24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_network_elements_24_filled)
    val notification24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_notification_24_outlined)
    val notification24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_notification_24_two_toned)
    val notification24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_notification_24_filled)
    /**
     * notification20TwoToned sits next to the size 24 set of the same concept. The two sizes are
     * separate resources, ic_notification_20_two_toned and ic_notification_24_*, and a caller
     * picks the size by property name.
     */
    val notification20TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_notification_20_two_toned)
    val overview24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_overview_24_outlined)
    val overview24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_overview_24_two_toned)
    val overview24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_overview_24_filled)
    val pencil24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_pencil_24_outlined)
    val pencil24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_pencil_24_two_toned)
    val pencil24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_pencil_24_filled)
    /**
     * powerCycle maps from ic_power_cycle_*, with all three styles.
     */
    val powerCycle24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_power_cycle_24_outlined)
    val powerCycle24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_power_cycle_24_two_toned)
    val powerCycle24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_power_cycle_24_filled)
    val protectElements24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_protect_elements_24_outlined)
    val protectElements24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_protect_elements_24_two_toned)
    val protectElements24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_protect_elements_24_filled)
    /**
     * questionMark and exclamationMark above both have all three styles; quote and scan that
     * follow have only Outlined and TwoToned.
     */
    val questionMark24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_question_mark_24_outlined)
    val questionMark24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_question_mark_24_two_toned)
    val questionMark24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_question_mark_24_filled)
    val quote24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_quote_24_outlined)
    val quote24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_quote_24_two_toned)
    val scan24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_scan_24_outlined)
    val scan24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_scan_24_two_toned)
    /**
     * callActive20TwoToned is declared between the scan and search groups rather than beside other
     * call names. Since no initializer reads another property, its position affects only reading
     * order.
     */
    val callActive20TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_call_active_20_two_toned)
    val search24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_search_24_outlined)
    val search24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_search_24_two_toned)
    val search24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_search_24_filled)
    val settings24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_settings_24_outlined)
    val settings24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_settings_24_two_toned)
    val settings24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_settings_24_filled)
    val sharedAccess24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_shared_access_24_outlined)
    val sharedAccess24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_shared_access_24_two_toned)
    val sharedAccess24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_shared_access_24_filled)
    /**
     * signal2_24 keeps an underscore between 2 and 24 where the other names join segments
     * directly, so ic_signal_2_24_outlined maps to signal2_24Outlined; joined without it the name
     * would read signal224Outlined. The plain signal entries, from ic_signal_24_*, are separate
     * resources, and both pairs have only Outlined and Filled.
     */
    val signal24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_signal_24_outlined)
    val signal24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_signal_24_filled)
    val signal2_24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_signal_2_24_outlined)
    val signal2_24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_signal_2_24_filled)
    val smartphone24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_smartphone_24_outlined)
    val smartphone24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_smartphone_24_two_toned)
    val smartphone24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_smartphone_24_filled)
    val speedTest24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_speed_test_24_outlined)
    val speedTest24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_speed_test_24_two_toned)
    val speedTest24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_speed_test_24_filled)
    val statistics24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_statistics_24_outlined)
    val statistics24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_statistics_24_two_toned)
    val statistics24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_statistics_24_filled)
    /**
     * systemCritical has Outlined and TwoToned only.
     */
    val systemCritical24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_system_critical_24_outlined)
    val systemCritical24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_system_critical_24_two_toned)
    /**
     * The storage entries are size 20 and Outlined only, one each for the hdd, ssd and sd
     * segments, each mapped the way ic_storage_hdd_20_outlined maps to storageHdd20Outlined.
     */
    val storageHdd20Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_storage_hdd_20_outlined)
    val storageSsd20Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_storage_ssd_20_outlined)
    val storageSd20Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_storage_sd_20_outlined)
    val teleport24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_teleport_24_outlined)
    val teleport24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_teleport_24_two_toned)
    val teleport24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_teleport_24_filled)
    /**
     * threatManagement and trafficManagement below share the Management word but point at separate
     * resources, each with all three styles.
     */
    val threatManagement24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_threat_management_24_outlined)
    val threatManagement24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_threat_management_24_two_toned)
    val threatManagement24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_threat_management_24_filled)
    val timelapse24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_timelapse_24_outlined)
    val timelapse24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_timelapse_24_two_toned)
    val timelapse24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_timelapse_24_filled)
    val topology24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_topology_24_outlined)
    val topology24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_topology_24_two_toned)
    val topology24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_topology_24_filled)
    val trafficManagement24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_traffic_management_24_outlined)
    val trafficManagement24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_traffic_management_24_two_toned)
    val trafficManagement24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_traffic_management_24_filled)
    /**
     * trafficRoute has Outlined and Filled only, unlike trafficManagement just above.
     */
    val trafficRoute24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_traffic_route_24_outlined)
    val trafficRoute24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_traffic_route_24_filled)
    val trash24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_trash_24_outlined)
    val trash24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_trash_24_two_toned)
    val trash24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_trash_24_filled)
    val triggers24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_triggers_24_outlined)
    val triggers24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_triggers_24_two_toned)
    val triggers24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_triggers_24_filled)
    /**
     * uispElements and the wifiman pair below follow the same rule with their segments left as
     * written: ic_uisp_elements_24_two_toned becomes uispElements24TwoToned. Neither has a Filled
     * style.
     */
    val uispElements24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_uisp_elements_24_outlined)
    val uispElements24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_uisp_elements_24_two_toned)
    val uptime24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_uptime_24_outlined)
    val uptime24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_uptime_24_two_toned)
    val uptime24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_uptime_24_filled)
    /**
     * wifiPlain has Outlined and Filled only.
     */
    val wifiPlain24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_wifi_plain_24_outlined)
    val wifiPlain24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_wifi_plain_24_filled)
    val wifiman24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_wifiman_24_outlined)
    val wifiman24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_wifiman_24_two_toned)
    /**
     * In the copy entries the size segment carries a dp unit in both names, ic_copy_24dp_outlined
     * and copy24dpOutlined, unlike the bare 24 used elsewhere; a search for copy24Outlined will
     * not find these.
     */
    val copy24dpOutlined: Icon = Icon.ResourceIcon(DrawableResources.ic_copy_24dp_outlined)
    val copy24dpTwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_copy_24dp_two_toned)
    /**
     * appSwitcher and bluetooth have only an Outlined entry.
     */
    val appSwitcher24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_app_switcher_24_outlined)
    val bluetooth24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_bluetooth_24_outlined)
    val updateDownload24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_update_download_24_outlined)
    val updateDownload24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_update_download_24_two_toned)
    val updateDownload24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_update_download_24_filled)
    /**
     * ethernetPort maps from ic_ethernet_port_*, with all three styles.
     */
    val ethernetPort24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ethernet_port_24_outlined)
    val ethernetPort24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ethernet_port_24_two_toned)
    val ethernetPort24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ethernet_port_24_filled)
    /**
     * From addLayouts on, most concepts come in complete Outlined, TwoToned and Filled sets;
     * automation, loop and loopOff are among those without a Filled entry.
     */
    val addLayouts24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_layouts_24_outlined)
    val addLayouts24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_layouts_24_two_toned)
    val addLayouts24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_layouts_24_filled)
    val addPlaylist24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_playlist_24_outlined)
    val addPlaylist24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_playlist_24_two_toned)
    val addPlaylist24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_playlist_24_filled)
    val addSlides24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_add_slides_24_outlined)
    val addSlides24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_slides_24_two_toned)
    val addSlides24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_add_slides_24_filled)
    /**
     * The alignBottom, alignMiddle and alignTop groups differ only in the position word, as in
     * ic_align_top_24_filled mapping to alignTop24Filled.
     */
    val alignBottom24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_bottom_24_outlined)
    val alignBottom24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_bottom_24_two_toned)
    val alignBottom24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_bottom_24_filled)
    val alignMiddle24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_middle_24_outlined)
    val alignMiddle24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_middle_24_two_toned)
    val alignMiddle24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_middle_24_filled)
    val alignTop24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_align_top_24_outlined)
    val alignTop24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_align_top_24_two_toned)
    val alignTop24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_align_top_24_filled)
    /**
     * The assign groups, assignMedia, assignToDevice and assignWebUrl, keep every resource word,
     * so ic_assign_web_url_24_filled becomes assignWebUrl24Filled.
     */
    val assignMedia24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_media_24_outlined)
    val assignMedia24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_media_24_two_toned)
    val assignMedia24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_media_24_filled)
    val assignToDevice24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_to_device_24_outlined)
    val assignToDevice24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_to_device_24_two_toned)
    val assignToDevice24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_to_device_24_filled)
    val assignWebUrl24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_web_url_24_outlined)
    val assignWebUrl24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_web_url_24_two_toned)
    val assignWebUrl24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_assign_web_url_24_filled)
    val audioPlaylist24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_audio_playlist_24_outlined)
    val audioPlaylist24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_audio_playlist_24_two_toned)
    val audioPlaylist24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_audio_playlist_24_filled)
    val automation24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_automation_24_outlined)
    val automation24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_automation_24_two_toned)
    /**
     * bold, italic and underline are declared at separate places in the list, not as one block, so
     * finding the whole set of text styles takes a search by concept.
     */
    val bold24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_bold_24_outlined)
    val bold24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_bold_24_two_toned)
    val bold24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_bold_24_filled)
    /**
     * bringToFront, sendBackward and sendToBack are three separate groups, each with all three
     * styles.
     */
    val bringToFront24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_bring_to_front_24_outlined)
    val bringToFront24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_bring_to_front_24_two_toned)
    val bringToFront24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_bring_to_front_24_filled)
    /**
     * The connect groups, connectAutomations, connectDevice and connectElement, are separate
     * resources; the plural Automations comes straight from ic_connect_automations_*.
     */
    val connectAutomations24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_automations_24_outlined)
    val connectAutomations24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_automations_24_two_toned)
    val connectAutomations24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_automations_24_filled)
    val connectDevice24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_device_24_outlined)
    val connectDevice24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_device_24_two_toned)
    val connectDevice24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_device_24_filled)
    val connectElement24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_element_24_outlined)
    val connectElement24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_element_24_two_toned)
    val connectElement24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_connect_element_24_filled)
    val cornerRadius24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_corner_radius_24_outlined)
    val cornerRadius24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_corner_radius_24_two_toned)
    val cornerRadius24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_corner_radius_24_filled)
    val createMoods24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_create_moods_24_outlined)
    val createMoods24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_create_moods_24_two_toned)
    val createMoods24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_create_moods_24_filled)
    val crop24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_crop_24_outlined)
    val crop24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_crop_24_two_toned)
    val crop24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_crop_24_filled)
    /**
     * day and night are separate groups of three styles each, declared apart from each other.
     */
    val day24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_day_24_outlined)
    val day24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_day_24_two_toned)
    val day24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_day_24_filled)
    val duplicate24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_duplicate_24_outlined)
    val duplicate24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_duplicate_24_two_toned)
    val duplicate24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_duplicate_24_filled)
    val evStation24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ev_station_24_outlined)
    val evStation24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ev_station_24_two_toned)
    val evStation24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ev_station_24_filled)
    /**
     * evStationCharging maps from ic_ev_station_charging_* and is separate from the plain
     * evStation group above it.
     */
    val evStationCharging24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ev_station_charging_24_outlined)
    val evStationCharging24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ev_station_charging_24_two_toned)
    val evStationCharging24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_ev_station_charging_24_filled)
    val inPlace24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_in_place_24_outlined)
    val inPlace24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_in_place_24_two_toned)
    val inPlace24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_in_place_24_filled)
    val italic24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_italic_24_outlined)
    val italic24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_italic_24_two_toned)
    val italic24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_italic_24_filled)
    val layout24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_layout_24_outlined)
    val layout24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_layout_24_two_toned)
    val layout24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_layout_24_filled)
    val leave24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_leave_24_outlined)
    val leave24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_leave_24_two_toned)
    val leave24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_leave_24_filled)
    val lightBulb24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_light_bulb_24_outlined)
    val lightBulb24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_light_bulb_24_two_toned)
    val lightBulb24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_light_bulb_24_filled)
    /**
     * The on and off states of the light bulb are separate groups; lightBulb and lightBulbOff each
     * have all three styles.
     */
    val lightBulbOff24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_light_bulb_off_24_outlined)
    val lightBulbOff24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_light_bulb_off_24_two_toned)
    val lightBulbOff24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_light_bulb_off_24_filled)
    val listBulleted24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_list_bulleted_24_outlined)
    val listBulleted24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_list_bulleted_24_two_toned)
    val listBulleted24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_list_bulleted_24_filled)
    val listNumbered24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_list_numbered_24_outlined)
    val listNumbered24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_list_numbered_24_two_toned)
    val listNumbered24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_list_numbered_24_filled)
    /**
     * loop and loopOff have Outlined and TwoToned only.
     */
    val loop24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_loop_24_outlined)
    val loop24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_loop_24_two_toned)
    val loopOff24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_loop_off_24_outlined)
    val loopOff24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_loop_off_24_two_toned)
    val mediaLibrary24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_media_library_24_outlined)
    val mediaLibrary24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_media_library_24_two_toned)
    val mediaLibrary24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_media_library_24_filled)
    val moods24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_moods_24_outlined)
    val moods24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_moods_24_two_toned)
    val moods24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_moods_24_filled)
    val night24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_night_24_outlined)
    val night24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_night_24_two_toned)
    val night24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_night_24_filled)
    /**
     * none is an ordinary concept segment here, from ic_none_24_*, and each property is a non-null
     * Icon built the same way as any other.
     */
    val none24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_none_24_outlined)
    val none24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_none_24_two_toned)
    val none24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_none_24_filled)
    /**
     * orientationLandscape and orientationPortrait differ only in the last concept word, each with
     * all three styles.
     */
    val orientationLandscape24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_orientation_landscape_24_outlined)
    val orientationLandscape24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_orientation_landscape_24_two_toned)
    val orientationLandscape24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_orientation_landscape_24_filled)
    val orientationPortrait24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_orientation_portrait_24_outlined)
    val orientationPortrait24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_orientation_portrait_24_two_toned)
    val orientationPortrait24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_orientation_portrait_24_filled)
    /**
     * pageWarning maps from ic_page_warning_*, with all three styles.
     */
    val pageWarning24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_page_warning_24_outlined)
    val pageWarning24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_page_warning_24_two_toned)
    val pageWarning24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_page_warning_24_filled)
    val playlist24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_playlist_24_outlined)
    val playlist24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_playlist_24_two_toned)
    val playlist24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_playlist_24_filled)
    val presentation24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_presentation_24_outlined)
    val presentation24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_presentation_24_two_toned)
    val presentation24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_presentation_24_filled)
    val replace24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_replace_24_outlined)
    val replace24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_replace_24_two_toned)
    val replace24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_replace_24_filled)
    val sendBackward24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_send_backward_24_outlined)
    val sendBackward24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_send_backward_24_two_toned)
    val sendBackward24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_send_backward_24_filled)
    val sendToBack24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_send_to_back_24_outlined)
    val sendToBack24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_send_to_back_24_two_toned)
    val sendToBack24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_send_to_back_24_filled)
    val slides24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_slides_24_outlined)
    val slides24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_slides_24_two_toned)
    val slides24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_slides_24_filled)
    val speaker24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_speaker_24_outlined)
    val speaker24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_speaker_24_two_toned)
    val speaker24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_speaker_24_filled)
    /**
     * The four textAlign groups, center, justified, left and right, each have three styles;
     * textAlignJustified keeps the resource word justified as written.
     */
    val textAlignCenter24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_center_24_outlined)
    val textAlignCenter24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_center_24_two_toned)
    val textAlignCenter24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_center_24_filled)
    val textAlignJustified24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_justified_24_outlined)
    val textAlignJustified24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_justified_24_two_toned)
    val textAlignJustified24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_justified_24_filled)
    val textAlignLeft24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_left_24_outlined)
    val textAlignLeft24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_left_24_two_toned)
    val textAlignLeft24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_left_24_filled)
    val textAlignRight24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_right_24_outlined)
    val textAlignRight24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_right_24_two_toned)
    val textAlignRight24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_text_align_right_24_filled)
    /**
     * thermostat and ticker follow with full sets; transparency and underline after them do the
     * same.
     */
    val thermostat24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_thermostat_24_outlined)
    val thermostat24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_thermostat_24_two_toned)
    val thermostat24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_thermostat_24_filled)
    val ticker24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_ticker_24_outlined)
    val ticker24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_ticker_24_two_toned)
    val ticker24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_ticker_24_filled)
    val transparency24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_transparency_24_outlined)
    val transparency24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_transparency_24_two_toned)
    val transparency24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_transparency_24_filled)
    val underline24Outlined: Icon =
        Icon.ResourceIcon(DrawableResources.ic_underline_24_outlined)
    val underline24TwoToned: Icon =
        Icon.ResourceIcon(DrawableResources.ic_underline_24_two_toned)
    val underline24Filled: Icon =
        Icon.ResourceIcon(DrawableResources.ic_underline_24_filled)
    /**
     * The last group in the object. A new entry is another val whose DrawableResources entry
     * matches its name; since placement has no effect, it can go anywhere inside the braces.
     */
    val video24Outlined: Icon = Icon.ResourceIcon(DrawableResources.ic_video_24_outlined)
    val video24TwoToned: Icon = Icon.ResourceIcon(DrawableResources.ic_video_24_two_toned)
    val video24Filled: Icon = Icon.ResourceIcon(DrawableResources.ic_video_24_filled)
}
