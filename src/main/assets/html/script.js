// Page script for lesson pages: nothing needed yet.
