package app.model

/**
 * One help centre article: its id, title and body (HTML).
 */
data class ArticleItem(val id: Long, val title: String, val content: String)
