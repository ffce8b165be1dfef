package u

/** The merged composable/measure lambda of app.ui, under its shrunk name. */
typealias v_2 = app.ui.ComposeContentLambda
