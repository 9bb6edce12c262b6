package app.util2

// Request codes for launches through GhostFragment; each launch takes the next one.
object ActivityLauncher {
    var requestCode = 0
}
