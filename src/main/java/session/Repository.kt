package session

import app.model.ArticleItem
import app.model.SectionItem

/**
 * Help centre: its sections, the articles of a section, and support requests.
 */
interface Repository {
    suspend fun getSections(): List<SectionItem>

    suspend fun getArticles(sectionId: Long): List<ArticleItem>

    /** Sends a support request from name/email with subject as its text. */
    suspend fun sendRequest(subject: String, name: String, email: String)
}
