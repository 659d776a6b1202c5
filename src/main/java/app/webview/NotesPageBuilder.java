/*
 * Assembles the HTML head markup for a notes page as one string, for display in a web view. It
 * reads two static fields of KConstants, the night-mode flag and the current theme name, and picks
 * one of ten hard-coded CSS blocks. Each block carries the same layout, responsive font sizes,
 * accordion and table rules, and differs mainly in colours. The chosen block is wrapped in a style
 * element and placed after the meta tags and before two linked stylesheets and one script, all
 * given as relative URLs. Nothing is cached, so each call reflects the two fields as they are at
 * that moment.
 */
package app.webview;

import com.cyrilio.commonframework.constants.KConstants;

/**
 * Declared abstract so it cannot be created with new. Its only declared member is the static
 * buildPage, which keeps no state of its own, so callers use NotesPageBuilder.buildPage()
 * directly.
 */
public abstract class NotesPageBuilder {

    /**
     * Builds the head in three stages: fixed meta tags go into head, theme CSS goes into a
     * separate style builder, and then the style element and the external resource tags are
     * appended to head in a fixed order. It takes no arguments, so the output depends only on
     * KConstants.isNigthMode and KConstants.currentTheme, and two calls with the same values give
     * equal strings. When isNigthMode is false, currentTheme must be non-null: every later test
     * calls equals on it, and a null would throw NullPointerException before anything is returned.
     */
    public static String buildPage() {

        // Collects the whole returned string. It starts here with the opening head tag and the
        // meta elements. Later it receives the finished style element, then the two link tags,
        // then the script tag, in that order.
        StringBuilder head = new StringBuilder();
        // The charset meta declares UTF-8 for the page text. The X-UA-Compatible meta asks older
        // rendering engines for their newest mode. The viewport meta sets the layout width to the
        // device width and allows pinch zoom from 1x up to 3x, with no zooming out below 1x. The
        // media queries below test max-width and min-width, and width=device-width is what makes
        // those tests follow the device's CSS pixel width instead of a wider default layout
        // viewport.
        head.append("<head><title>Notes</title><meta charset='utf-8'>" +
                "<meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'>" +
                "<meta name='viewport' content='width=device-width,minimum-scale=1,maximum-scale=3'>");
        // Kept apart from head so the theme chain only has to append CSS text. The finished
        // builder is appended to head in one step afterwards, which keeps the style element
        // between the meta tags and the linked stylesheets whichever branch ran.
        StringBuilder style = new StringBuilder();
        // Opened before the branch chain and closed after it unconditionally, so the head always
        // holds a balanced style element. When no theme test matches, the element is empty and the
        // page gets only browser defaults plus whatever the linked stylesheets define.
        style.append("<style>");
        // Night mode wins over every theme: when isNigthMode is true this branch runs whatever
        // currentTheme holds, and the || short-circuits so currentTheme is not read at all. Theme
        // matching uses String.equals, which is exact and case-sensitive. For example,
        // "BlackTheme" or "blackTheme " with a trailing space matches no branch and gets the empty
        // block. The tests run top to bottom and the first match wins.
        if (KConstants.isNigthMode || KConstants.currentTheme.equals("blackTheme")) {
            // Dark palette shared by night mode and blackTheme. The page background is #242526,
            // accordion headers are #18191a with text #ce916a, list items are #3a3b3c with text
            // #b0b3b8, and table headers are #18191a. This is the only branch that adds a .sprite
            // rule, filter invert(1) contrast(0.8), which flips image colours against the dark
            // fills. It is also the only branch that colours .notesAccordianAccesory, using
            // #569cd6, the same value as strong. Borders use light values (#e4e6eb, #e4e5e6), and
            // tables get a solid #3a3b3c fill instead of the transparent rgba(0,0,0,0) the other
            // branches use.
            style.append(" .notesAccordianAccesory{color:#569cd6}" +
                    "@font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') format('truetype')," +
                    "URL('fonts/Segoe UI Italic.ttf') format('truetype')," +
                    "URL('fonts/Segoe UI Bold.ttf') format('truetype')," +
                    "URL('fonts/Segoe UI Bold Italic.ttf') format('truetype')}" +
                    ".sprite{filter:invert(1) contrast(0.8)}" +
                    "body{-webkit-touch-callout:none;-webkit-user-select:none;" +
                    "-moz-user-select:none;user-select:none;" +
                    "-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#242526;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva," +
                    "Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #e4e6eb}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #e4e6eb;" +
                    "color:#ce916a;font-weight:normal;background-color:#18191a;" +
                    "min-height:45px;display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;" +
                    "justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:#569cd6}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #e4e5e6;background:#3a3b3c;color:#b0b3b8}" +
                    ".searchHighlight{background-color:#dccd79;color:#e4e6eb;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #e4e5e6;border-collapse:collapse;margin-top:10px;" +
                    "margin-bottom:10px;" +
                    "color:#e4e5e6 !important;background-color:#3a3b3c}" +
                    "th{background-color:#18191a;color:#e4e5e6;padding:5px;" +
                    "border-right:solid 1px #e4e5e6}" +
                    "td{padding:5px;border:solid 1px #e4e5e6}" +
                    ".bordered{border:solid 1px #e4e5e6 !important}" +
                    ".table-bordered{border:solid 1px #e4e5e6 !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #e4e5e6 !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #e4e5e6 !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1)" +
                    ";-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);" +
                    "-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);" +
                    "-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);" +
                    "display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);" +
                    "-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);" +
                    "-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);" +
                    "display:inline-block}" +
                    ".notesListView>li>ul>li{list-style:disc !important;" +
                    "border-bottom:1px solid #e4e5e6;padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#dccd79}");
        } else if (KConstants.currentTheme.equals("redTheme")) {
            // Red palette: body #efdeed, accordion header #ab51a8 with white text, th also
            // #ab51a8, strong and searchHighlight #eb593d, and bold list text #00b4d5. The five
            // media queries appear in the same order in every branch. Later rules win at equal
            // specificity, so the last matching query sets the size. At 800px, the 600 and 768
            // queries match and 992 and 1200 do not, so body gets 1.4rem/1.6rem,
            // .notesAccordianText 1.5rem and the accessory 2.1rem. At exactly 600px both
            // max-width:600 and min-width:600 match, and the later 1.2rem wins. From 1200px up,
            // sizes drop back to 1.2rem.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf')" +
                    " format('truetype'),URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}body{-webkit-touch-callout:none;" +
                    "-webkit-user-select:none;-moz-user-select:none;" +
                    "user-select:none;-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#efdeed;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva," +
                    "Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#ab51a8;" +
                    "min-height:45px;display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:#eb593d}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#fff;color:#000}" +
                    ".searchHighlight{background-color:#eb593d;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;" +
                    "margin-top:10px;margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#ab51a8;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #fff !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);" +
                    "-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);-ms-transform:scale(3, 1);" +
                    "-moz-transform:scale(3, 1);-webkit-transform:scale(3, 1);" +
                    "-o-transform:scale(3, 1);display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);-ms-transform:scale(4, 1);" +
                    "-moz-transform:scale(4, 1);-webkit-transform:scale(4, 1);" +
                    "-o-transform:scale(4, 1);display:inline-block}" +
                    ".notesListView>li>ul>li{list-style:disc !important;" +
                    "border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#00b4d5}");
        } else if (KConstants.currentTheme.equals("defaultTheme")) {
            // Default palette: body #ccc, accordion header #102f47 with white text, th #143b59,
            // strong and searchHighlight crimson, white list items with black text, and bold
            // #056dae. The accordion rules, repeated in every branch, depend only on class names.
            // A .notesAccordianDiv with collapsed hides its ul lists, and one with expanded shows
            // them as block. The accessory sits at rotate(90deg) when collapsed and rotate(-90deg)
            // when expanded, and its .33s transform transition turns the class swap into an
            // animated 180-degree turn. The header is a flex row with space-between, so its text
            // sits left and the accessory is pushed to the right edge.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}" +
                    "body{-webkit-touch-callout:none;" +
                    "-webkit-user-select:none;-moz-user-select:none;" +
                    "user-select:none;-webkit-tap-highlight-color:none " +
                    "!important;margin:0px;background-color:#ccc;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva," +
                    "Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#102f47;min-height:45px;" +
                    "display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:crimson}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#fff;color:#000}" +
                    ".searchHighlight{background-color:crimson;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;" +
                    "margin-top:10px;margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#143b59;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #fff !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);" +
                    "-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);" +
                    "-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);" +
                    "-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);" +
                    "display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);" +
                    "-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);" +
                    "-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);" +
                    "display:inline-block}" +
                    ".notesListView>li>ul>li{" +
                    "list-style:disc !important;" +
                    "border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#056dae}");
        } else if (KConstants.currentTheme.equals("greenTheme")) {
            // Green palette: body #d5dfde, header #184341, th #004b49, list items #f0fffa with
            // black text, strong and highlight crimson, and bold #056dae. In every branch,
            // .searchHighlight declares its colours and then applies filter:invert(100%), so the
            // screen shows the inverse of the declared values. In the night branch, for example,
            // background #dccd79 renders as #233286 (ff-dc=23, ff-cd=32, ff-79=86), and text
            // #e4e6eb renders as #1b1914. Here the declared #fff text renders black. To change a
            // highlight colour, declare the inverse of the colour you want to see.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}" +
                    "body{-webkit-touch-callout:none;-webkit-user-select:none;" +
                    "-moz-user-select:none;user-select:none;" +
                    "-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#d5dfde;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva," +
                    "Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#184341;" +
                    "min-height:45px;display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:crimson}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#f0fffa;color:#000}" +
                    ".searchHighlight{background-color:crimson;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;" +
                    "margin-top:10px;margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#004b49;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #fff !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);" +
                    "-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);" +
                    "-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);" +
                    "-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);" +
                    "display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);" +
                    "-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);" +
                    "-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);" +
                    "display:inline-block}" +
                    ".notesListView>li>ul>li{" +
                    "list-style:disc !important;" +
                    "border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#056dae}");
        } else if (KConstants.currentTheme.equals("blueTheme")) {
            // Blue palette: body #ccc, header #005b8e, th #007cb8, white list items, strong and
            // highlight crimson, and bold #056dae. The stretch_x_2, _3 and _4 classes scale an
            // element 2, 3 or 4 times horizontally while keeping its height. They carry -ms-,
            // -moz-, -webkit- and -o- prefixed copies for older engines. They set
            // display:inline-block because CSS transforms do not apply to non-replaced inline
            // boxes, so a plain span with the class would not stretch. Scaling does not change the
            // layout box, so a stretched word overlaps its neighbours rather than pushing them
            // aside.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}" +
                    "body{-webkit-touch-callout:none;-webkit-user-select:none;" +
                    "-moz-user-select:none;user-select:none;" +
                    "-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#ccc;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva," +
                    "Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#005b8e;min-height:45px;" +
                    "display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:crimson}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#fff;color:#000}" +
                    ".searchHighlight{background-color:crimson;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;" +
                    "margin-top:10px;margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#007cb8;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #fff !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);" +
                    "-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);" +
                    "-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);" +
                    "-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);" +
                    "display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);" +
                    "-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);" +
                    "-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);" +
                    "display:inline-block}" +
                    ".notesListView>li>ul>li{" +
                    "list-style:disc !important;" +
                    "border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#056dae}");
        } else if (KConstants.currentTheme.equals("violetTheme")) {
            // Violet palette: body #e1d8ea, header and th both #7844c5, white list items, strong
            // and highlight #eb593d, and bold #5f32a2. .vertical-text sets writing-mode to
            // vertical-lr (tb-rl for the older -ms- property) and then applies rotate(180deg),
            // which turns the top-to-bottom lines around so they read bottom to top. The body
            // rules in every branch switch off text selection, the long-press callout and the tap
            // highlight, and they leave 50px of padding after the last item.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf')" +
                    " format('truetype')," +
                    "URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}" +
                    "body{-webkit-touch-callout:none;-webkit-user-select:none;" +
                    "-moz-user-select:none;user-select:none;" +
                    "-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#e1d8ea;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva," +
                    "Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#7844c5;" +
                    "min-height:45px;display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:#eb593d}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#fff;color:#000}" +
                    ".searchHighlight{background-color:#eb593d;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;" +
                    "margin-top:10px;margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#7844c5;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}.table-bordered{border:solid 1px #ccc !important}.table-bordered>tbody>tr>td{border:solid 1px #ccc !important}.table-bordered>tbody>tr>th{border:solid 1px #fff !important}.vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;transform:rotate(180deg)}.stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);-o-transform:scale(2, 1);display:inline-block}.stretch_x_3{transform:scale(3, 1);-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);display:inline-block}.stretch_x_4{transform:scale(4, 1);-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);display:inline-block}.notesListView>li>ul>li{list-style:disc !important;border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}.notesListView b{color:#5f32a2}");
        } else if (KConstants.currentTheme.equals("yellowTheme")) {
            // Yellow palette: body #ccc, accordion header and th both #143b59, white list items
            // with black text, strong and highlight crimson, and bold #056dae. The table rules are
            // shared across branches: collapsed 1px borders, 10px top and bottom margins, and 5px
            // cell padding. Table text is black with !important, which beats non-important inline
            // colours, and the transparent rgba(0,0,0,0) fill lets the list item's white show
            // through. The .bordered and .table-bordered variants also use !important, so they
            // beat any non-important border rule in math.css or xcode.css, even though those load
            // later.
            style.append(" @font-face{font-family:'Segoe UI';src:URL('fonts/Segoe UI.ttf') format('truetype'),URL('fonts/Segoe UI Italic.ttf') format('truetype'),URL('fonts/Segoe UI Bold.ttf') format('truetype'),URL('fonts/Segoe UI Bold Italic.ttf') format('truetype')}body{-webkit-touch-callout:none;-webkit-user-select:none;-moz-user-select:none;user-select:none;-webkit-tap-highlight-color:none !important;margin:0px;background-color:#ccc;font-family:'Segoe UI','Open Sans',sans-serif,Tahoma,Geneva,Verdana,sans-serif;padding-bottom:50px}@media only screen and (max-width: 600px){body{font-size:1.1rem;line-height:1.3rem}.notesAccordianText{font-size:1.2rem}.notesAccordianAccesory{font-size:1.8rem}}@media only screen and (min-width: 600px){body{font-size:1.2rem;line-height:1.4rem}.notesAccordianText{font-size:1.3rem}.notesAccordianAccesory{font-size:1.9rem}}@media only screen and (min-width: 768px){body{font-size:1.4rem;line-height:1.6rem}.notesAccordianText{font-size:1.5rem}.notesAccordianAccesory{font-size:2.1rem}}@media only screen and (min-width: 992px){body{font-size:1.4rem;line-height:1.6rem}.notesAccordianText{font-size:1.5rem}.notesAccordianAccesory{font-size:2.1rem}}@media only screen and (min-width: 1200px){body{font-size:1.2rem;line-height:1.4rem}.notesAccordianText{font-size:1.3rem}.notesAccordianAccesory{font-size:1.9rem}}.notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}.notesAccordianDiv{margin:0px;padding:0px}.notesAccordianDiv.collapsed ul{display:none}.notesAccordianDiv.expanded ul{display:block}.notesAccordian{position:relative;border-top:1px solid #fff;color:#fff;font-weight:normal;background-color:#143b59;min-height:45px;display:flex;align-items:center;padding-left:15px;padding-right:10px;padding-top:5px;padding-bottom:5px;justify-content:space-between}.collapsed .notesAccordianAccesory{transform:rotate(90deg)}.expanded .notesAccordianAccesory{transform:rotate(-90deg)}.notesAccordianAccesory{transition:transform .33s ease-in-out;padding-left:5px}strong{color:crimson}.notesListView{margin:0px;padding:0px}.notesListView>li{list-style:none;padding:10px;margin:0px;border-bottom:1px solid #ccc;background:#fff;color:#000}.searchHighlight{background-color:crimson;color:#fff;filter:invert(100%)}.hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}.horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}table{border:solid 1px #ccc;border-collapse:collapse;margin-top:10px;margin-bottom:10px;color:#000 !important;background-color:rgba(0,0,0,0)}th{background-color:#143b59;color:#fff;padding:5px;border-right:solid 1px #fff}td{padding:5px;border:solid 1px #ccc}.bordered{border:solid 1px #ccc !important}.table-bordered{border:solid 1px #ccc !important}.table-bordered>tbody>tr>td{border:solid 1px #ccc !important}.table-bordered>tbody>tr>th{border:solid 1px #fff !important}.vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;transform:rotate(180deg)}.stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);-o-transform:scale(2, 1);display:inline-block}.stretch_x_3{transform:scale(3, 1);-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);display:inline-block}.stretch_x_4{transform:scale(4, 1);-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);display:inline-block}.notesListView>li>ul>li{list-style:disc !important;border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}.notesListView b{color:#056dae}");
        } else if (KConstants.currentTheme.equals("brownTheme")) {
            // Brown palette: body #eee8de, header #957a43, th #776236, white list items, strong
            // and highlight #eb593d, and bold #163c6a. .notesListView removes the default list
            // margin and padding and drops bullets from its direct li children, making them padded
            // rows separated by 1px bottom borders. A ul nested one level inside such a row gets
            // list-style:disc back with !important, so those inner items show bullets. Only that
            // exact li>ul>li path is matched, so lists nested deeper get none of these row rules.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype'),URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}" +
                    "body{-webkit-touch-callout:none;-webkit-user-select:none;" +
                    "-moz-user-select:none;user-select:none;" +
                    "-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#eee8de;font-family:'Segoe UI','Open Sans',sans-serif," +
                    "Tahoma,Geneva,Verdana,sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#957a43;min-height:45px;" +
                    "display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;" +
                    "padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:#eb593d}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#fff;color:#000}" +
                    ".searchHighlight{background-color:#eb593d;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;" +
                    "margin-top:10px;margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#776236;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #fff !important}" +
                    ".vertical-text{writing-mode:vertical-lr;" +
                    "-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);" +
                    "-ms-transform:scale(2, 1);-moz-transform:scale(2, 1);" +
                    "-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);" +
                    "-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);" +
                    "-webkit-transform:scale(3, 1);" +
                    "-o-transform:scale(3, 1);display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);" +
                    "-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);" +
                    "-webkit-transform:scale(4, 1);" +
                    "-o-transform:scale(4, 1);" +
                    "display:inline-block}" +
                    ".notesListView>li>ul>li{" +
                    "list-style:disc !important;" +
                    "border-bottom:1px solid #ccc;" +
                    "padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#163c6a}");
        } else if (KConstants.currentTheme.equals("cyanTheme")) {
            // Cyan palette: body #ccc, header and th #143b59, white list items with black text,
            // strong and highlight crimson, and bold #056dae. .hscrollenable and
            // .horizontalScrollContent carry the same declarations: full width with
            // overflow-x:scroll, so content wider than the viewport, such as a broad table,
            // scrolls sideways inside its box instead of widening the page. overflow-y:hidden
            // clips anything taller than the box. Unlike auto, overflow-x:scroll keeps the
            // scrollbar area present even when nothing overflows.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Italic.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Bold.ttf') " +
                    "format('truetype')," +
                    "URL('fonts/Segoe UI Bold Italic.ttf') " +
                    "format('truetype')}" +
                    "body{-webkit-touch-callout:none;" +
                    "-webkit-user-select:none;-moz-user-select:none;" +
                    "user-select:none;-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#ccc;font-family:'Segoe UI','Open Sans'," +
                    "sans-serif,Tahoma,Geneva,Verdana," +
                    "sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){" +
                    "body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}" +
                    "@media only screen and (min-width: 600px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    "@media only screen and (min-width: 768px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 992px){" +
                    "body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}" +
                    "@media only screen and (min-width: 1200px){" +
                    "body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #fff}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}" +
                    ".notesAccordianDiv.collapsed ul{display:none}" +
                    ".notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #fff;" +
                    "color:#fff;font-weight:normal;background-color:#143b59;min-height:45px;" +
                    "display:flex;align-items:center;" +
                    "padding-left:15px;padding-right:10px;padding-top:5px;" +
                    "padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:crimson}" +
                    ".notesListView{margin:0px;padding:0px}" +
                    ".notesListView>li{list-style:none;padding:10px;margin:0px;" +
                    "border-bottom:1px solid #ccc;background:#fff;color:#000}" +
                    ".searchHighlight{background-color:crimson;color:#fff;" +
                    "filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;margin-top:10px;" +
                    "margin-bottom:10px;" +
                    "color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#143b59;color:#fff;padding:5px;" +
                    "border-right:solid 1px #fff}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #fff !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;" +
                    "transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);" +
                    "-ms-transform:scale(2, 1);-moz-transform:scale(2, 1);" +
                    "-webkit-transform:scale(2, 1);" +
                    "-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);" +
                    "-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);" +
                    "-webkit-transform:scale(3, 1);" +
                    "-o-transform:scale(3, 1);display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);" +
                    "-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);" +
                    "-webkit-transform:scale(4, 1);" +
                    "-o-transform:scale(4, 1);display:inline-block}" +
                    ".notesListView>li>ul>li{" +
                    "list-style:disc !important;" +
                    "border-bottom:1px solid #ccc;" +
                    "padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#056dae}");
        } else if (KConstants.currentTheme.equals("greyTheme")) {
            // Grey palette: body #ccc, header #9da9b2 with #0e2a48 borders, th #9f9f9f with black
            // text and a #000 right border, table-bordered th borders #000, list item text #0e2a48
            // on white, strong and highlight crimson, and bold #056dae. This is the last test in
            // the chain, so any other name falls through to the empty style block. A new theme
            // needs its own else-if added before the chain closes, and it must carry the full rule
            // set, since no branch shares CSS with another.
            style.append(" @font-face{font-family:'Segoe UI';" +
                    "src:URL('fonts/Segoe UI.ttf') format('truetype'),URL('fonts/Segoe UI Italic.ttf') format('truetype'),URL('fonts/Segoe UI Bold.ttf') format('truetype'),URL('fonts/Segoe UI Bold Italic.ttf') format('truetype')}" +
                    "body{" +
                    "-webkit-touch-callout:none;" +
                    "-webkit-user-select:none;-moz-user-select:none;" +
                    "user-select:none;-webkit-tap-highlight-color:none !important;" +
                    "margin:0px;background-color:#ccc;" +
                    "font-family:'Segoe UI','Open Sans',sans-serif," +
                    "Tahoma,Geneva,Verdana," +
                    "sans-serif;padding-bottom:50px}" +
                    "@media only screen and (max-width: 600px){body{font-size:1.1rem;line-height:1.3rem}" +
                    ".notesAccordianText{font-size:1.2rem}" +
                    ".notesAccordianAccesory{font-size:1.8rem}}@media only screen and (min-width: 600px){body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}@media only screen and (min-width: 768px){body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}@media only screen and (min-width: 992px){body{font-size:1.4rem;line-height:1.6rem}" +
                    ".notesAccordianText{font-size:1.5rem}" +
                    ".notesAccordianAccesory{font-size:2.1rem}}@media only screen and (min-width: 1200px){body{font-size:1.2rem;line-height:1.4rem}" +
                    ".notesAccordianText{font-size:1.3rem}" +
                    ".notesAccordianAccesory{font-size:1.9rem}}" +
                    ".notesMainDiv{padding-top:1px;border-bottom:1px solid #0e2a48}" +
                    ".notesAccordianDiv{margin:0px;padding:0px}.notesAccordianDiv.collapsed ul{display:none}.notesAccordianDiv.expanded ul{display:block}" +
                    ".notesAccordian{position:relative;border-top:1px solid #0e2a48;color:0;font-weight:normal;background-color:#9da9b2;min-height:45px;display:flex;align-items:center;padding-left:15px;padding-right:10px;padding-top:5px;padding-bottom:5px;justify-content:space-between}" +
                    ".collapsed .notesAccordianAccesory{transform:rotate(90deg)}" +
                    ".expanded .notesAccordianAccesory{transform:rotate(-90deg)}" +
                    ".notesAccordianAccesory{transition:transform .33s ease-in-out;" +
                    "padding-left:5px}" +
                    "strong{color:crimson}" +
                    ".notesListView{margin:0px;padding:0px}.notesListView>li{list-style:none;padding:10px;margin:0px;border-bottom:1px solid #ccc;background:#fff;color:#0e2a48}" +
                    ".searchHighlight{background-color:crimson;color:#fff;filter:invert(100%)}" +
                    ".hscrollenable{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    ".horizontalScrollContent{width:100%;overflow-x:scroll;overflow-y:hidden}" +
                    "table{border:solid 1px #ccc;border-collapse:collapse;margin-top:10px;margin-bottom:10px;color:#000 !important;background-color:rgba(0,0,0,0)}" +
                    "th{background-color:#9f9f9f;color:#000;padding:5px;border-right:solid 1px #000}" +
                    "td{padding:5px;border:solid 1px #ccc}" +
                    ".bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>td{border:solid 1px #ccc !important}" +
                    ".table-bordered>tbody>tr>th{border:solid 1px #000 !important}" +
                    ".vertical-text{writing-mode:vertical-lr;-ms-writing-mode:tb-rl;transform:rotate(180deg)}" +
                    ".stretch_x_2{transform:scale(2, 1);-ms-transform:scale(2, 1);-moz-transform:scale(2, 1);-webkit-transform:scale(2, 1);-o-transform:scale(2, 1);display:inline-block}" +
                    ".stretch_x_3{transform:scale(3, 1);-ms-transform:scale(3, 1);-moz-transform:scale(3, 1);-webkit-transform:scale(3, 1);-o-transform:scale(3, 1);display:inline-block}" +
                    ".stretch_x_4{transform:scale(4, 1);-ms-transform:scale(4, 1);-moz-transform:scale(4, 1);-webkit-transform:scale(4, 1);-o-transform:scale(4, 1);display:inline-block}" +
                    ".notesListView>li>ul>li{list-style:disc !important;border-bottom:1px solid #ccc;padding-top:10px;padding-bottom:10px}" +
                    ".notesListView b{color:#056dae}");
        }
        // Any other theme name gets an empty style block.
        style.append("</style>");
        // Places the finished style element after the meta tags. The two stylesheets linked next
        // come later in the head, so for selectors of equal specificity without !important, their
        // rules override the theme colours and sizes set here.
        head.append(style);
        // A relative URL, so it resolves against the page's base URL. The fonts/ paths in the
        // @font-face rule resolve the same way. If the file cannot be fetched, the page renders
        // with only the inline theme CSS.
        head.append("<link rel='stylesheet' href='math.css'>");
        // Linked after math.css, so where both sheets style the same selector with equal
        // specificity, xcode.css wins. Both sheets follow the inline style, and the theme rules
        // still win wherever they are !important or more specific.
        head.append("<link rel='stylesheet' href='xcode.css'>");
        // A plain script element without async or defer, so HTML parsing stops until utils.js is
        // fetched and run. At that point only the head exists, so the script's top-level code
        // cannot reach body elements unless it waits for a later event.
        head.append("<script src='utils.js' type='text/javascript'></script>");
        // Returns a new string on each call. The builders are local, so concurrent calls share no
        // buffers, though they all read the same static KConstants fields. The text ends with the
        // script element.
        return head.toString();
    }

}
