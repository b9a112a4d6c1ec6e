/*
 * Buffer contract: events go to a replaceable handler, which may be null.
 */
package analytics

interface EventBuffer {
  public fun setHandler(handler: ((AnalyticsEvent) -> Unit)?)
}
