/*
 * Returns fixed head markup; OpenFilesTest expects it on a test page just before the math.css
 * link.
 */
package util;

public abstract class HeadMarkup {
    /**
     * The head tags of a test page beside those NotesHtmlLoader writes inline. utils.js defines
     * glocation, which the web view clients call on any page they finish.
     */
    public static String headTags() {
        return "<script src='utils.js' type='text/javascript'></script>";
    }
}
