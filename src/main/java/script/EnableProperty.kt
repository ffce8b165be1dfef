/*
 * Shared getter object that reads the enable flag of a ScriptInfo.
 */
package script

class EnableProperty {

    fun get(obj: ScriptInfo): Boolean {
        return obj.enable
    }

    companion object {
        val instance = EnableProperty()
    }
}
