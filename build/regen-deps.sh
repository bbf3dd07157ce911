#!/bin/bash
# Regenerates the flat dependency lists of build/android-deps and build/android-test-deps from the roots.
cd "$(dirname "$0")"
bash ../../shared/tools/regen-deps.sh roots-main.txt roots-test-only.txt android-deps/pom.xml android-test-deps/pom.xml
