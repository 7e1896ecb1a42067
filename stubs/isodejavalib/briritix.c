/* Placeholder: the native stand-in for isodejavalib is written here (issue 3). */
