package app.settings

import a0.z0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.level.LevelType
import com.veldetro.free.chinese.modify.R

// Placeholder shown for an empty list
val itemContent: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().height(400.dp),
        contentAlignment = Alignment.Center
    ) {
        // The word joiners (U+2060) between the emoticon's characters stop the line from breaking
        // inside it. The fixed 400dp box keeps the message centred even when the list has no rows
        // to give it height.
        Text(
            text = "空空如也(\u2060*\u2060・\u2060～\u2060・\u2060*\u2060)",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

val useBackupButton: @Composable RowScope.() -> Unit = {
    Text("使用备份的存档")
}

val exportLogButton: @Composable RowScope.() -> Unit = {
    Text("导出闪退日志")
}

val randomPlantButton: @Composable RowScope.() -> Unit = {
    Text("设置单个植物可否随机")
}

val randomZombieButton: @Composable RowScope.() -> Unit = {
    Text("设置单个僵尸可否随机")
}

val importArchiveButton: @Composable RowScope.() -> Unit = {
    Text("导入存档")
}

val exportArchiveButton: @Composable RowScope.() -> Unit = {
    Text("导出存档")
}

/**
 * Unlike the other button labels, this one sets its own typography style instead of inheriting the
 * row's.
 */
val confirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = "确定",
        style = MaterialTheme.typography.bodyMedium
    )
}

val throwExceptionButton: @Composable RowScope.() -> Unit = {
    Text(
        text = "Throw exception"
    )
}

/**
 * This is the only label here read from string resources, so only this one follows the device
 * locale. The others are fixed literals.
 */
val luaRunButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.debug_lua_run)
    )
}

/**
 * The six cards render top to bottom in call order. Each label is passed exactly as written,
 * trailing spaces included.
 */
val floatingCardLabels: @Composable ColumnScope.() -> Unit = {
    floatingCard(
        text = "[FLOATING_CARD_GREAT_WALL_CLASSIC]",
        content = FLOATING_CARD_GREAT_WALL_CLASSICS
    )
    floatingCard(
        text = "[FLOATING_CARD_GREAT_WALL_LAST_STAND]",
        content = FLOATING_CARD_GREAT_WALL_LAST_STAND
    )
    floatingCard(
        text = "[FLOATING_CARD_WEST_SURVIVAL]",
        content = FLOATING_CARD_WEST
    )
    floatingCard(
        text = "[FLOATING_CARD_WEST_LAST_STAND]",
        content = FLOATING_CARD_WEST_LAST_STAND
    )
    floatingCard(
        text = "[FLOATING_CARD_SURVIVAL_ENDLESS] ",
        content = FLOATING_CARD_SURVIVAL_ENDLESS
    )
    floatingCard(
        text = "[FLOATING_CARD_PUZZLE_LAST_STAND] ",
        content = FLOATING_CARD_PUZZLE_LAST_STAND
    )
}

/**
 * FLOATING_CARD_ENTRIES_CLICK and FLOATING_CARD_ENTRIES are handed over together, so any change to
 * one should be matched in the other.
 */
val floatingCardEntry: @Composable ColumnScope.() -> Unit = {
    z0_2.m(
        FLOATING_CARD_ENTRIES_CLICK,
        null, false, null, null, null, null, null, null,
        content = FLOATING_CARD_ENTRIES, currentComposer, 0, 510
    )
}

val lastStandFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.LAST_STAND_1,
        LevelType.LAST_STAND_2,
        LevelType.LAST_STAND_3,
        LevelType.LAST_STAND_4,
        LevelType.LAST_STAND_5,
        LevelType.LAST_STAND_ENDLESS
    ).forEach { level ->
        val onClick = remember(level) {
            // remember keyed on level builds this click handler once per level and reuses it
            // across recompositions, so floatingItem gets the same instance each time; a different
            // level makes a fresh one. The second argument is this list's own index: each expander
            // passes a different one, 0 through 13, in file order.
            LevelSelectLambda(level, 0)
        }
        // Items are emitted in array order, so the order of the array above is the order shown in
        // the column.
        floatingItem(level.title, onClick)
    }
}

val survivalNormalFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.SURVIVAL_NORMAL_STAGE_1,
        LevelType.SURVIVAL_NORMAL_STAGE_2,
        LevelType.SURVIVAL_NORMAL_STAGE_3,
        LevelType.SURVIVAL_NORMAL_STAGE_4,
        LevelType.SURVIVAL_NORMAL_STAGE_5
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 1)
        }
        floatingItem(level.title, onClick)
    }
}

val survivalHardFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.SURVIVAL_HARD_STAGE_1,
        LevelType.SURVIVAL_HARD_STAGE_2,
        LevelType.SURVIVAL_HARD_STAGE_3,
        LevelType.SURVIVAL_HARD_STAGE_4,
        LevelType.SURVIVAL_HARD_STAGE_5
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 2)
        }
        floatingItem(level.title, onClick)
    }
}

val survivalEndlessFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.SURVIVAL_ENDLESS_STAGE_1,
        LevelType.SURVIVAL_ENDLESS_STAGE_2,
        LevelType.SURVIVAL_ENDLESS_STAGE_3,
        LevelType.SURVIVAL_ENDLESS_STAGE_4,
        LevelType.SURVIVAL_ENDLESS_STAGE_5
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 3)
        }
        floatingItem(level.title, onClick)
    }
}

val greatWallFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.GREATWALL_SURVIVAL,
        LevelType.GREATWALL_ENDLESS_STAGE_1,
        LevelType.GREATWALL_ENDLESS_STAGE_2,
        LevelType.GREATWALL_ENDLESS_STAGE_3,
        LevelType.GREATWALL_ENDLESS_FOGGY,
        LevelType.GREATWALL_LAST_STAND_ENDLESS_NO_PICK
    ).forEach { level ->
        val onClick = remember(level) {
            // The first entry is the plain survival level. The rest are the endless variants,
            // ending with the no-pick last stand.
            LevelSelectLambda(level, 4)
        }
        floatingItem(level.title, onClick)
    }
}

val greatWallLastStandFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.GREATWALL_LAST_STAND_ENDLESS_STAGE_1,
        LevelType.GREATWALL_LAST_STAND_ENDLESS_STAGE_2,
        LevelType.GREATWALL_LAST_STAND_ENDLESS_STAGE_3,
        LevelType.GREATWALL_LAST_STAND_ENDLESS_FOGGY
    ).forEach { level ->
        val onClick = remember(level) {
            // These four reuse the foggy and staged endless names from the list above, under their
            // own index 5.
            LevelSelectLambda(level, 5)
        }
        floatingItem(level.title, onClick)
    }
}

val survivalEndlessExtendedFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.SURVIVAL_ENDLESS_STAGE_15,
        LevelType.SURVIVAL_ENDLESS_STAGE_16,
        LevelType.SURVIVAL_ENDLESS_STAGE_17,
        LevelType.SURVIVAL_ENDLESS_STAGE_18,
        LevelType.SURVIVAL_ENDLESS_STAGE_19,
        LevelType.SURVIVAL_ENDLESS_STAGE_20,
        LevelType.SURVIVAL_ENDLESS_STAGE_21
    ).forEach { level ->
        val onClick = remember(level) {
            // Stages 15 to 21 run in order, with one entry for each stage.
            LevelSelectLambda(level, 6)
        }
        floatingItem(level.title, onClick)
    }
}

val lastStandEndlessExtendedFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.LAST_STAND_ENDLESS_STAGE_15,
        LevelType.LAST_STAND_ENDLESS_STAGE_16,
        LevelType.LAST_STAND_ENDLESS_STAGE_17,
        LevelType.LAST_STAND_ENDLESS_STAGE_18,
        LevelType.LAST_STAND_ENDLESS_STAGE_19,
        LevelType.LAST_STAND_ENDLESS_STAGE_20,
        LevelType.LAST_STAND_ENDLESS_STAGE_21
    ).forEach { level ->
        val onClick = remember(level) {
            // Same stage range as the extended survival list, but for last stand, under index 7.
            LevelSelectLambda(level, 7)
        }
        floatingItem(level.title, onClick)
    }
}

/**
 * The display order is the array order, not the stage number: stage 11 comes before stage 10 here,
 * and the boss, column and unsodded entries follow stage 14.
 */
val survivalEndlessMixedFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.SURVIVAL_ENDLESS_STAGE_6,
        LevelType.SURVIVAL_ENDLESS_STAGE_11,
        LevelType.SURVIVAL_ENDLESS_STAGE_10,
        LevelType.SURVIVAL_ENDLESS_STAGE_12,
        LevelType.SURVIVAL_ENDLESS_STAGE_13,
        LevelType.SURVIVAL_ENDLESS_STAGE_14,
        LevelType.SURVIVAL_ENDLESS_BOSS,
        LevelType.SURVIVAL_ENDLESS_COLUMN,
        LevelType.SURVIVAL_ENDLESS_UNSODDED
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 8)
        }
        floatingItem(level.title, onClick)
    }
}

/**
 * Same rule as the mixed survival list: stages appear as listed, with 11 before 10, and only the
 * stages named here get an entry.
 */
val lastStandEndlessFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.LAST_STAND_ENDLESS_STAGE_1,
        LevelType.LAST_STAND_ENDLESS_STAGE_2,
        LevelType.LAST_STAND_ENDLESS_STAGE_4,
        LevelType.LAST_STAND_ENDLESS_STAGE_5,
        LevelType.LAST_STAND_ENDLESS_STAGE_6,
        LevelType.LAST_STAND_ENDLESS_STAGE_11,
        LevelType.LAST_STAND_ENDLESS_STAGE_10,
        LevelType.LAST_STAND_ENDLESS_STAGE_12,
        LevelType.LAST_STAND_ENDLESS_STAGE_13,
        LevelType.LAST_STAND_ENDLESS_STAGE_14
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 9)
        }
        floatingItem(level.title, onClick)
    }
}

/**
 * QUICKPLAY_35 sits among the challenge levels and gets index 10 like its neighbours. Moving it to
 * another list would give it that list's index instead.
 */
val challengeFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.CHALLENGE_SLOT_MACHINE,
        LevelType.CHALLENGE_ZOMBIQUARIUM,
        LevelType.CHALLENGE_PORTAL_COMBAT,
        LevelType.CHALLENGE_BEGHOULED_TWIST,
        LevelType.CHALLENGE_WALLNUT_BOWLING,
        LevelType.CHALLENGE_WHACK_A_ZOMBIE,
        LevelType.CHALLENGE_LITTLE_TROUBLE,
        LevelType.QUICKPLAY_35,
        LevelType.CHALLENGE_BUTTERED_POPCORN,
        LevelType.CHALLENGE_WAR_AND_PEAS,
        LevelType.CHALLENGE_RAINING_SEEDS,
        LevelType.CHALLENGE_BEGHOULED,
        LevelType.CHALLENGE_INVISIGHOUL,
        LevelType.CHALLENGE_SEEING_STARS,
        LevelType.CHALLENGE_COLUMN,
        LevelType.CHALLENGE_BOBSLED_BONANZA,
        LevelType.CHALLENGE_SPEED,
        LevelType.CHALLENGE_LAST_STAND,
        LevelType.CHALLENGE_WAR_AND_PEAS_2,
        LevelType.CHALLENGE_WALLNUT_BOWLING_2,
        LevelType.CHALLENGE_POGO_PARTY,
        LevelType.CHALLENGE_FINAL_BOSS
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 10)
        }
        floatingItem(level.title, onClick)
    }
}

val artChallengeSunflowerFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.CHALLENGE_ART_CHALLENGE_WALLNUT,
        LevelType.CHALLENGE_SUNNY_DAY,
        LevelType.CHALLENGE_RESODDED,
        LevelType.CHALLENGE_BIG_TIME,
        LevelType.CHALLENGE_ART_CHALLENGE_SUNFLOWER,
        LevelType.CHALLENGE_AIR_RAID,
        LevelType.CHALLENGE_ICE,
        LevelType.CHALLENGE_HIGH_GRAVITY,
        LevelType.CHALLENGE_GRAVE_DANGER,
        LevelType.CHALLENGE_SHOVEL,
        LevelType.CHALLENGE_STORMY_NIGHT,
        LevelType.CHALLENGE_BUNGEE_BLITZ,
        LevelType.CHALLENGE_SQUIRREL
    ).forEach { level ->
        val onClick = remember(level) {
            // The two art challenges are not adjacent: the wall-nut one leads the list and the
            // sunflower one is fifth.
            LevelSelectLambda(level, 11)
        }
        floatingItem(level.title, onClick)
    }
}

val scaryPotterFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.SCARY_POTTER_1,
        LevelType.SCARY_POTTER_2,
        LevelType.SCARY_POTTER_3,
        LevelType.SCARY_POTTER_4,
        LevelType.SCARY_POTTER_5,
        LevelType.SCARY_POTTER_6,
        LevelType.SCARY_POTTER_7,
        LevelType.SCARY_POTTER_8,
        LevelType.SCARY_POTTER_9,
        LevelType.SCARY_POTTER_ENDLESS
    ).forEach { level ->
        val onClick = remember(level) {
            // Nine numbered levels come first, then the endless one last, as in the puzzle list
            // below.
            LevelSelectLambda(level, 12)
        }
        floatingItem(level.title, onClick)
    }
}

val puzzleIZombieFloatingExpander: @Composable ColumnScope.() -> Unit = {
    arrayOf(
        LevelType.PUZZLE_I_ZOMBIE_1,
        LevelType.PUZZLE_I_ZOMBIE_2,
        LevelType.PUZZLE_I_ZOMBIE_3,
        LevelType.PUZZLE_I_ZOMBIE_4,
        LevelType.PUZZLE_I_ZOMBIE_5,
        LevelType.PUZZLE_I_ZOMBIE_6,
        LevelType.PUZZLE_I_ZOMBIE_7,
        LevelType.PUZZLE_I_ZOMBIE_8,
        LevelType.PUZZLE_I_ZOMBIE_9,
        LevelType.PUZZLE_I_ZOMBIE_ENDLESS
    ).forEach { level ->
        val onClick = remember(level) {
            LevelSelectLambda(level, 13)
        }
        floatingItem(level.title, onClick)
    }
}
