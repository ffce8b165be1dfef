package app.settings

/**
 * The game card's dropdown items store their choice through SaveSettingAction; the dropdown names
 * that job OptionValueSaver, so both names are one class.
 */
typealias OptionValueSaver = SaveSettingAction
