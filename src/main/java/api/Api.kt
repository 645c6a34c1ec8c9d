package api

import session.Repository

/** The FAQ's source of help centre sections: [zenDesk] is the help centre repository. */
interface Api {
    val zenDesk: Repository
}
