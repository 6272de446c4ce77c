package app.usecase

/** Gives the id of the owner whose locations the app shows. */
interface GetOwnerId {
    operator fun invoke(param: Unit = Unit): Int
}
