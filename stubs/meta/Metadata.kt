// Stand-in for a library's metadata base type (short name meta.Metadata): values a data source reports about itself.
package meta

/** Base of the values a [body.DataSource] reports; the holders in `app.net` each carry one value. */
abstract class Metadata
