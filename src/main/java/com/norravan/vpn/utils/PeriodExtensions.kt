/*
 * Maps a Period and a count to a localized unit label, choosing the plural resource only when the
 * count is above 1.
 */
package com.norravan.vpn.utils

import android.content.Context
import com.norravan.vpn.R
import base.vpn.data.entities.firebase.Period

/**
 * A count of 1, 0 or a negative number gives the singular text, e.g. DAY with 3 gives the days
 * text and with 1 the day text; any other Period value gives "n/a".
 */
fun Period.getString(context : Context, count : Int) : String = when(this) {
    Period.DAY -> if(count > 1) context.getString(R.string.period_days_text) else context.getString(R.string.period_day_text)
    Period.WEEK -> if(count > 1) context.getString(R.string.period_weeks_text) else context.getString(R.string.period_week_text)
    Period.MONTH -> if(count > 1) context.getString(R.string.period_months_text) else context.getString(R.string.period_month_text)
    Period.YEAR -> if(count > 1) context.getString(R.string.period_years_text) else context.getString(R.string.period_year_text)
    else -> "n/a"
}
