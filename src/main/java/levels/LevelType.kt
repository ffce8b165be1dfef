package levels

/** The same level list under the name JumpLevelAction uses. */
typealias LevelType = app.level.LevelType
