/*
 * Base for user attributes. A subclass either passes a full map or passes one typed value, which
 * is stored under a key built from the subclass name.
 */
package base.vpn.data.entities.analytics

sealed class Attribute {
    val attrs: Map<String, Any>

    protected constructor(attrs: Map<String, Any>) {
        this.attrs = attrs
    }

    /**
     * this::class is the runtime subclass, so GeoCountry("DE") yields {"geoCountry": "DE"}. The
     * other single-value constructors follow the same rule.
     */
    protected constructor(s: String) {
        this.attrs = mapOf(nameForAnalytics(this::class.simpleName) to s)
    }

    protected constructor(i: Int) {
        this.attrs = mapOf(nameForAnalytics(this::class.simpleName) to i)
    }

    protected constructor(l: Long) {
        this.attrs = mapOf(nameForAnalytics(this::class.simpleName) to l)
    }

    protected constructor(f: Float) {
        this.attrs = mapOf(nameForAnalytics(this::class.simpleName) to f)
    }

    protected constructor(d: Double) {
        this.attrs = mapOf(nameForAnalytics(this::class.simpleName) to d)
    }

    protected constructor(z: Boolean) {
        this.attrs = mapOf(nameForAnalytics(this::class.simpleName) to z)
    }
}
