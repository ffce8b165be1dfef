package app.ui

/** The merged composable/measure/drag lambda of app.ui (kind 10: a drag that moves an offset), under its shrunk name. */
typealias v_2 = app.ui.ComposeContentLambda
