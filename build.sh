#!/bin/sh
# Builds the app without Gradle and starts it in its Robolectric test.
set -e
npm i
mkdir -p target/gen
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
printf '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>%s</dependencies></project>' "$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
 androidx.webkit webkit 1.4.0 aar org.apache.cordova framework 10.1.1 aar \
 org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
S= P= J=lib/*
for a in lib/*.aar; do
 d=${a%.aar}
 unzip -qo $a -d $d
 [ -d $d/res ] && S="$S -S $d/res"
 P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
 J=$J:$d/classes.jar
done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar -F app.apk -J gen \
 -S ../src/main/res -S $C/res $S -A ../src/main/assets -A $C/assets --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "$J" $(find ../src $C/java gen -name '*.java')
java -cp "../src/test/resources:classes:$J" org.junit.runner.JUnitCore com.evsara.app.MainActivityTest
