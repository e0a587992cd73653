package app.magazine.issue

/** The issue row model under the top-level name some callers import. */
typealias IssueData = IssueAdapter.IssueData
