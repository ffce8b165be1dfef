// The Markdown parser's builder: commonmark-java's own, which plugins hand their extensions to.
package parser

import org.commonmark.parser.Parser

class ParserBuilder : Parser.Builder()
