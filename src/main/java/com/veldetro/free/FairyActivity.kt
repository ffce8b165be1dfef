package com.veldetro.free

import com.ea.blast.MainActivity

/**
 * The game screen: the game's own activity, over which the modifier menu and the debug panel float.
 */
class FairyActivity : MainActivity()
