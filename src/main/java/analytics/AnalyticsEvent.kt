/*
 * Event record: a type name with optional event and user-property maps.
 */
package analytics

data class AnalyticsEvent(val eventType: String, val eventProperties: Map<String, Any?>?, val userProperties: Map<String, Map<String, Any?>>?)
