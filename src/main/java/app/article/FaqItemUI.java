package app.article;

/**
 * An entry of the FAQ list: a section (com.hq.vpn.model.faq.SectionUI) or an article (ArticleUi).
 * The adapter tells them apart by type.
 */
public abstract class FaqItemUI {
}
