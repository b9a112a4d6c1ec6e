/*
 * Top-level string constants naming product identifiers, prefixed by trials or instants and split
 * into week and year plans.
 */
package base.vpn.data.entities.billing

const val TRIALS_ONE_WEEK = "trials.oneweek"

const val TRIALS_ONE_WEEK_CHEAP = "trials.oneweekcheap"

const val TRIALS_DIAMOND_ONE_YEAR = "trials.oneyeardiamond"

const val TRIALS_GOLD_ONE_YEAR = "trials.oneyeargold"

const val INSTANTS_ONE_WEEK = "instants.oneweek"

const val INSTANTS_ONE_YEAR_RUBY = "instants.oneyearruby"
