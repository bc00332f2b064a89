package unnamed

// Stateless singleton with no members.
object PlaceholderHolder2
