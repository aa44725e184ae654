package unnamed

/** A text field's selection manager (foundation's TextFieldSelectionManager), as the copied text-field lambdas hand it on. */
abstract class ListState
