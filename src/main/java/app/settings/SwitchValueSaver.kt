package app.settings

/**
 * The game card's switches store their key through SwitchToggleAction; the card names that job
 * SwitchValueSaver, so both names are one class.
 */
typealias SwitchValueSaver = SwitchToggleAction
