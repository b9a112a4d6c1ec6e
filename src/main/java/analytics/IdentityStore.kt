/*
 * Identity store contract: edits go through a chaining Editor and take effect on commit.
 */
package analytics

interface IdentityStore {
  interface Editor {
    public fun setUserId(userId: String?): Editor
    public fun applyActions(actions: Map<String, Map<String, Any?>>): Editor
    public fun commit()
  }

  public fun setIdentity(identity: Identity)
  public fun edit(): Editor
}
