@file:JvmName("z_2")

package com.squareup.moshi

import java.lang.reflect.Type

/**
 * Returns the raw type of this type.
 */
fun Type.rawType(): Class<*> = Types.getRawType(this)
